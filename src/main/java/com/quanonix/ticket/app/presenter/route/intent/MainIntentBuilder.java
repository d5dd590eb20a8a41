package com.quanonix.ticket.app.presenter.route.intent;

/**
 * Reads how the main screen was started: the "source" extra (null when started plainly).
 */
public final class MainIntentBuilder {

    public static class MainParams {
        public String source;
    }

    public static MainParams parse(android.content.Intent intent) {
        MainParams params = new MainParams();
        if (intent != null) {
            params.source = intent.getStringExtra("source");
        }
        return params;
    }
}
