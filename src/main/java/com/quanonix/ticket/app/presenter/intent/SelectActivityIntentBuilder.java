/*
 * Passes a chosen ActivitySimpleVo and a CinemaVo together through Intent extras. Setters fill the
 * held SelectActivityParams, build writes both objects under selectActivity and selectCinema, and
 * parseIntent restores them through IntentExtras.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.intent.IntentBuilder;
import com.quanonix.ticket.common.helper.IntentExtras;

public final class SelectActivityIntentBuilder implements IntentBuilder {

    private SelectActivityParams params = new SelectActivityParams();

    public static SelectActivityIntentBuilder create() {
        return new SelectActivityIntentBuilder();
    }

    public static SelectActivityParams fromIntent(android.content.Intent intent) {
        // A null intent returns new params with activity and cinema both null.
        return new SelectActivityIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * Keeps the reference, so a later setActivity or setCinema changes the caller's object.
     */
    public SelectActivityIntentBuilder setParams(SelectActivityParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("selectActivity", params.activity);
        // CinemaIntentBuilder uses this same selectCinema key, so a cinema written by either
        // builder parses in the other. Both keys must match the FieldKey values on
        // SelectActivityParams.
        intent.putExtra("selectCinema", params.cinema);
        return intent;
    }

    /**
     * Both objects come back through IntentExtras with their class. A null intent leaves both
     * fields untouched.
     */
    public SelectActivityIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            params.activity = IntentExtras.getIntentExtra(intent, "selectActivity", ActivitySimpleVo.class);
            params.cinema = IntentExtras.getIntentExtra(intent, "selectCinema", CinemaVo.class);
        }
        return this;
    }

    public SelectActivityParams getParams() {
        return params;
    }

    public SelectActivityIntentBuilder setActivity(ActivitySimpleVo activity) {
        this.params.activity = activity;
        return this;
    }

    public SelectActivityIntentBuilder setCinema(CinemaVo cinema) {
        params.cinema = cinema;
        return this;
    }
}
