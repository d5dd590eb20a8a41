/*
 * Holds the selected activity and cinema. Each FieldKey repeats the extra key
 * SelectActivityIntentBuilder uses for that field.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;
import com.quanonix.ticket.annotation.FieldKey;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@AutoInject
public class SelectActivityParams {

    @FieldKey("selectActivity")
    public ActivitySimpleVo activity;

    @FieldKey("selectCinema")
    public CinemaVo cinema;
}
