/*
 * Holds the startMainWhenBack flag passed through StartMainIntentBuilder.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;

@AutoInject
public class StartMainParams {

    public boolean startMainWhenBack;
}
