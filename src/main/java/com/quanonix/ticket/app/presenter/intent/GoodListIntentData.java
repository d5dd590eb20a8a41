package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.AutoInject;
import com.quanonix.ticket.annotation.FieldKey;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

/**
 * What the goods page is opened with: the good tapped before (may be null), the locked seats (null
 * for goods only), the cinema and the schedule, under the keys the confirm pages use.
 */
@AutoInject
public class GoodListIntentData {

    @FieldKey("selectGood")
    public GoodVo selectedGood;

    @FieldKey("lockSeatBack")
    public LockSeatsVo seat;

    @FieldKey("selectCinema")
    public CinemaVo cinema;

    @FieldKey("schudele")
    public ScheduleVo schedule;
}
