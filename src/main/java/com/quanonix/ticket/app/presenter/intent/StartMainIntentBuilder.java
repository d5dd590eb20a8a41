/*
 * Carries one startMainWhenBack flag through an Intent extra, writing it from the held
 * StartMainParams or reading it back into them.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

public final class StartMainIntentBuilder implements IntentBuilder {

    private StartMainParams params = new StartMainParams();

    public static StartMainIntentBuilder create() {
        return new StartMainIntentBuilder();
    }

    public static StartMainParams fromIntent(android.content.Intent intent) {
        // A null intent yields params with the flag false.
        return new StartMainIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * Stores the reference, so a later setStartMainWhenBack changes the caller's object.
     */
    public StartMainIntentBuilder setParams(StartMainParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("startMainWhenBack", params.startMainWhenBack);
        return intent;
    }

    public StartMainIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            // A missing extra reads as false, so only an intent built with the flag set to true
            // parses as true.
            params.startMainWhenBack = intent.getBooleanExtra("startMainWhenBack", false);
        }
        return this;
    }

    public StartMainParams getParams() {
        return params;
    }

    public StartMainIntentBuilder setStartMainWhenBack(boolean startMainWhenBack) {
        this.params.startMainWhenBack = startMainWhenBack;
        return this;
    }
}
