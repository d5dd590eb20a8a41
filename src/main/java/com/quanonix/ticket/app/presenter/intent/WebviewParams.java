/*
 * Holds the link URL. Its FieldKey repeats the extra key WebviewIntentBuilder writes and reads.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;
import com.quanonix.ticket.annotation.FieldKey;

@AutoInject
public class WebviewParams {

    @FieldKey("webviewLinkUrl")
    public String webviewLinkUrl;
}
