/*
 * Holds the cinema and schedule passed in an intent. Each FieldKey repeats the extra key
 * CinemaScheduleIntentBuilder uses for that field.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;
import com.quanonix.ticket.annotation.FieldKey;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

@AutoInject
public class CinemaScheduleParams {

    @FieldKey("selectCinema")
    public CinemaVo cinema;

    @FieldKey("schudele")
    public ScheduleVo schedule;
}
