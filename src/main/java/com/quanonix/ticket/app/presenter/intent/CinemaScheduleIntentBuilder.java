/*
 * Passes a cinema and a ScheduleVo together through an Intent. Setters fill a held
 * CinemaScheduleParams, build writes both objects as extras, and parseIntent reads each back
 * through IntentExtras with its class.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.intent.IntentBuilder;
import com.quanonix.ticket.common.helper.IntentExtras;

public final class CinemaScheduleIntentBuilder implements IntentBuilder {

    private CinemaScheduleParams params = new CinemaScheduleParams();

    public static CinemaScheduleIntentBuilder create() {
        return new CinemaScheduleIntentBuilder();
    }

    public static CinemaScheduleParams fromIntent(android.content.Intent intent) {
        // A null intent gives fresh params with both fields null.
        return new CinemaScheduleIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * Shares the given object instead of copying it, so later setters and parseIntent change the
     * caller's instance.
     */
    public CinemaScheduleIntentBuilder setParams(CinemaScheduleParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("selectCinema", params.cinema);
        // The schudele key appears in build, parseIntent and the FieldKey on
        // CinemaScheduleParams.schedule. All three must stay identical for the schedule to
        // round-trip.
        intent.putExtra("schudele", params.schedule);
        return intent;
    }

    /**
     * Both objects come back through IntentExtras with their class. A null intent leaves both
     * fields as they were.
     */
    public CinemaScheduleIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            params.cinema = IntentExtras.getIntentExtra(intent, "selectCinema", CinemaVo.class);
            params.schedule = IntentExtras.getIntentExtra(intent, "schudele", ScheduleVo.class);
        }
        return this;
    }

    public CinemaScheduleParams getParams() {
        return params;
    }

    public CinemaScheduleIntentBuilder setCinema(CinemaVo cinema) {
        this.params.cinema = cinema;
        return this;
    }

    public CinemaScheduleIntentBuilder setSchedule(ScheduleVo schedule) {
        params.schedule = schedule;
        return this;
    }
}
