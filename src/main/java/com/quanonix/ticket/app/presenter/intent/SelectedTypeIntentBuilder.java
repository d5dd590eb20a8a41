/*
 * Carries one selectedType string through an Intent extra, building an intent from the held
 * SelectedTypeParams or filling them from one.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

public final class SelectedTypeIntentBuilder implements IntentBuilder {

    private SelectedTypeParams params = new SelectedTypeParams();

    public static SelectedTypeIntentBuilder create() {
        return new SelectedTypeIntentBuilder();
    }

    public static SelectedTypeParams fromIntent(android.content.Intent intent) {
        // With a null intent, the fresh params keep selectedType null.
        return new SelectedTypeIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * Keeps the reference, so a later setSelectedType writes into the caller's object.
     */
    public SelectedTypeIntentBuilder setParams(SelectedTypeParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("selectedType", params.selectedType);
        return intent;
    }

    public SelectedTypeIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            // Unlike SelectIntentBuilder's int selectType, this type is read as a string, and a
            // missing extra gives null.
            params.selectedType = intent.getStringExtra("selectedType");
        }
        return this;
    }

    public SelectedTypeParams getParams() {
        return params;
    }

    public SelectedTypeIntentBuilder setSelectedType(String selectedType) {
        this.params.selectedType = selectedType;
        return this;
    }
}
