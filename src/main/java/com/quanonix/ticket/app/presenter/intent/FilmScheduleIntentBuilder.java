/*
 * Carries a film id, a date string, a cinema and a FilmSimpleVo through Intent extras. The builder
 * owns one FilmScheduleParams. Setters fill it, build writes all four fields under their keys, and
 * parseIntent refills them: the two strings directly and the two objects through IntentExtras.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.intent.IntentBuilder;
import com.quanonix.ticket.common.helper.IntentExtras;

public final class FilmScheduleIntentBuilder implements IntentBuilder {

    private FilmScheduleParams params = new FilmScheduleParams();

    public static FilmScheduleIntentBuilder create() {
        return new FilmScheduleIntentBuilder();
    }

    public static FilmScheduleParams fromIntent(android.content.Intent intent) {
        // A null intent returns new params with every field null.
        return new FilmScheduleIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * Keeps the caller's object, so setters called after this write into it.
     */
    public FilmScheduleIntentBuilder setParams(FilmScheduleParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("filmId", params.filmId);
        intent.putExtra("date", params.date);
        // This is the same selectCinema key the other cinema builders use. Every key here must
        // match the FieldKey values on FilmScheduleParams.
        intent.putExtra("selectCinema", params.cinema);
        intent.putExtra("film", params.film);
        return intent;
    }

    public FilmScheduleIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            params.filmId = intent.getStringExtra("filmId");
            // A missing extra sets the field to null, replacing anything set earlier.
            params.date = intent.getStringExtra("date");
            params.cinema = IntentExtras.getIntentExtra(intent, "selectCinema", CinemaVo.class);
            params.film = IntentExtras.getIntentExtra(intent, "film", FilmSimpleVo.class);
        }
        return this;
    }

    public FilmScheduleParams getParams() {
        return params;
    }

    public FilmScheduleIntentBuilder setFilmId(String filmId) {
        this.params.filmId = filmId;
        return this;
    }

    public FilmScheduleIntentBuilder setDate(String date) {
        params.date = date;
        return this;
    }

    public FilmScheduleIntentBuilder setCinema(CinemaVo cinema) {
        params.cinema = cinema;
        return this;
    }

    public FilmScheduleIntentBuilder setFilm(FilmSimpleVo film) {
        params.film = film;
        return this;
    }
}
