/*
 * Moves one selected CinemaVo through the selectCinema extra. setCinema or setParams fills the
 * held CinemaParams, build writes it, and parseIntent reads it back through IntentExtras.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.intent.IntentBuilder;
import com.quanonix.ticket.common.helper.IntentExtras;

public final class CinemaIntentBuilder implements IntentBuilder {

    private CinemaParams params = new CinemaParams();

    public static CinemaIntentBuilder create() {
        return new CinemaIntentBuilder();
    }

    public static CinemaParams fromIntent(android.content.Intent intent) {
        // With a null intent the result is a new CinemaParams whose cinema is null.
        return new CinemaIntentBuilder().parseIntent(intent).getParams();
    }

    public CinemaIntentBuilder setParams(CinemaParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        // CinemaScheduleIntentBuilder, FilmScheduleIntentBuilder and SelectActivityIntentBuilder
        // also write and read the cinema under this same key.
        intent.putExtra("selectCinema", params.cinema);
        return intent;
    }

    /**
     * The cinema comes back through IntentExtras; a null intent leaves it unchanged.
     */
    public CinemaIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            params.cinema = IntentExtras.getIntentExtra(intent, "selectCinema", CinemaVo.class);
        }
        return this;
    }

    public CinemaParams getParams() {
        return params;
    }

    public CinemaIntentBuilder setCinema(CinemaVo cinema) {
        this.params.cinema = cinema;
        return this;
    }
}
