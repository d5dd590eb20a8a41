/*
 * Carries one growthValue string through an Intent extra, both when building an intent and when
 * reading one into the held GrowthParams.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

public final class GrowthIntentBuilder implements IntentBuilder {

    private GrowthParams params = new GrowthParams();

    public static GrowthIntentBuilder create() {
        return new GrowthIntentBuilder();
    }

    public static GrowthParams fromIntent(android.content.Intent intent) {
        // A null intent gives fresh params with growthValue null.
        return new GrowthIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * The object is kept by reference, so a later setGrowthValue writes into the caller's
     * instance.
     */
    public GrowthIntentBuilder setParams(GrowthParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("growthValue", params.growthValue);
        return intent;
    }

    public GrowthIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            // Reads null if the extra is absent, replacing any value set earlier.
            params.growthValue = intent.getStringExtra("growthValue");
        }
        return this;
    }

    public GrowthParams getParams() {
        return params;
    }

    public GrowthIntentBuilder setGrowthValue(String growthValue) {
        this.params.growthValue = growthValue;
        return this;
    }
}
