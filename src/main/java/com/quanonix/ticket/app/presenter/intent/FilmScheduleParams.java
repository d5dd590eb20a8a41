/*
 * Holds the film schedule inputs. Every FieldKey equals the extra key FilmScheduleIntentBuilder
 * writes and reads, so renaming one means renaming both.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;
import com.quanonix.ticket.annotation.FieldKey;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

@AutoInject
public class FilmScheduleParams {

    @FieldKey("filmId")
    public String filmId;

    @FieldKey("date")
    public String date;

    @FieldKey("selectCinema")
    public CinemaVo cinema;

    @FieldKey("film")
    public FilmSimpleVo film;
}
