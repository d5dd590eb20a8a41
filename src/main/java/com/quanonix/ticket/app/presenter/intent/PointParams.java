/*
 * Holds the point string that PointIntentBuilder writes and reads.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;

@AutoInject
public class PointParams {

    public String point;
}
