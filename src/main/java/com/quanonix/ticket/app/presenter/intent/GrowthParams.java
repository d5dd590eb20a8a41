/*
 * Holds the growth value string passed through GrowthIntentBuilder.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;

@AutoInject
public class GrowthParams {

    public String growthValue;
}
