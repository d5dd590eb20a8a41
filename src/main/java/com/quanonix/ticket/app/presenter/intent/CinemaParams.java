/*
 * Holds the selected cinema. Its FieldKey matches the selectCinema extra key used by
 * CinemaIntentBuilder.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;
import com.quanonix.ticket.annotation.FieldKey;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@AutoInject
public class CinemaParams {

    @FieldKey("selectCinema")
    public CinemaVo cinema;
}
