/*
 * Turns the intent that opened the goods page into a GoodListIntentData by reading four extras
 * under fixed keys. A null intent, or any absent extra, leaves the matching field null. The keys
 * must match, letter for letter, the ones the starting page writes.
 */
package com.quanonix.ticket.app.presenter.route.intent;

import com.quanonix.ticket.app.presenter.intent.GoodListIntentData;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.helper.IntentExtras;

/**
 * Reads GoodListIntentData from the goods page's intent; a missing extra stays null.
 */
public final class GoodListIntentBuilder {

    public static GoodListIntentData parse(android.content.Intent intent) {
        GoodListIntentData data = new GoodListIntentData();
        if (intent != null) {
            data.selectedGood = IntentExtras.getIntentExtra(intent, "selectGood", GoodVo.class);
            data.seat = IntentExtras.getIntentExtra(intent, "lockSeatBack", LockSeatsVo.class);
            data.cinema = IntentExtras.getIntentExtra(intent, "selectCinema", CinemaVo.class);
            // Keys are matched exactly, so "schudele" must stay as the sender writes it.
            data.schedule = IntentExtras.getIntentExtra(intent, "schudele", ScheduleVo.class);
        }
        return data;
    }
}
