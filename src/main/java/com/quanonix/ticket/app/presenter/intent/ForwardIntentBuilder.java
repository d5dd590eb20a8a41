/*
 * Moves forwarding options through Intent extras: two flags, justFinish and selectAllCities, and
 * two strings, type and forwardTarget. The builder keeps one ForwardParams. Setters fill it, build
 * writes all four, and parseIntent reads them back.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

public final class ForwardIntentBuilder implements IntentBuilder {

    private ForwardParams params = new ForwardParams();

    public static ForwardIntentBuilder create() {
        return new ForwardIntentBuilder();
    }

    public static ForwardParams fromIntent(android.content.Intent intent) {
        // With a null intent the result has both flags false and both strings null.
        return new ForwardIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * Stores the reference, not a copy, so later setters change the caller's object.
     */
    public ForwardIntentBuilder setParams(ForwardParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("justFinish", params.justFinish);
        intent.putExtra("type", params.type);
        intent.putExtra("forwardTarget", params.forwardTarget);
        intent.putExtra("selectAllCities", params.selectAllCities);
        return intent;
    }

    public ForwardIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            // A missing flag reads as false, so an intent built without setJustFinish or
            // setSelectAllCities parses the same as one that set them to false.
            params.justFinish = intent.getBooleanExtra("justFinish", false);
            params.type = intent.getStringExtra("type");
            params.forwardTarget = intent.getStringExtra("forwardTarget");
            params.selectAllCities = intent.getBooleanExtra("selectAllCities", false);
        }
        return this;
    }

    public ForwardParams getParams() {
        return params;
    }

    public ForwardIntentBuilder setJustFinish(boolean justFinish) {
        this.params.justFinish = justFinish;
        return this;
    }

    public ForwardIntentBuilder setType(String type) {
        params.type = type;
        return this;
    }

    public ForwardIntentBuilder setForwardTarget(String forwardTarget) {
        params.forwardTarget = forwardTarget;
        return this;
    }

    public ForwardIntentBuilder setSelectAllCities(boolean selectAllCities) {
        params.selectAllCities = selectAllCities;
        return this;
    }
}
