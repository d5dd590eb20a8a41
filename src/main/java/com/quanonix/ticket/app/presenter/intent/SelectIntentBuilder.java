/*
 * Carries an int selection type and a selection parameter string through Intent extras, using one
 * SelectParams that setters fill, build writes out and parseIntent refills.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

public final class SelectIntentBuilder implements IntentBuilder {

    private SelectParams params = new SelectParams();

    public static SelectIntentBuilder create() {
        return new SelectIntentBuilder();
    }

    public static SelectParams fromIntent(android.content.Intent intent) {
        // A null intent gives selectType 0 and selectParams null.
        return new SelectIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * Stores the given object, not a copy, so later setters change it.
     */
    public SelectIntentBuilder setParams(SelectParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("selectType", params.selectType);
        intent.putExtra("selectParams", params.selectParams);
        return intent;
    }

    public SelectIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            // A missing selectType reads as 0, the same as a fresh SelectParams, so an absent type
            // and a type of 0 cannot be told apart.
            params.selectType = intent.getIntExtra("selectType", 0);
            params.selectParams = intent.getStringExtra("selectParams");
        }
        return this;
    }

    public SelectParams getParams() {
        return params;
    }

    public SelectIntentBuilder setSelectType(int selectType) {
        this.params.selectType = selectType;
        return this;
    }

    public SelectIntentBuilder setSelectParams(String selectParams) {
        params.selectParams = selectParams;
        return this;
    }
}
