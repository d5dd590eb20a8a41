/*
 * Carries one point string through the point extra, building an intent from the held PointParams
 * or filling them from an intent.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

public final class PointIntentBuilder implements IntentBuilder {

    private PointParams params = new PointParams();

    public static PointIntentBuilder create() {
        return new PointIntentBuilder();
    }

    public static PointParams fromIntent(android.content.Intent intent) {
        // A null intent yields fresh params whose point is null.
        return new PointIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * Stores the reference, so later setPoint calls change the caller's object.
     */
    public PointIntentBuilder setParams(PointParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("point", params.point);
        return intent;
    }

    public PointIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            // A missing extra makes point null.
            params.point = intent.getStringExtra("point");
        }
        return this;
    }

    public PointParams getParams() {
        return params;
    }

    public PointIntentBuilder setPoint(String point) {
        this.params.point = point;
        return this;
    }
}
