/*
 * Click handler that starts the screen stored under key 2 of the presenter's activity table,
 * handing it the presenter's current cinema.
 */
package com.quanonix.ticket.app.presenter.account;

import android.view.View;

import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.common.helper.ActivityStarter;

class CinemaDetailClickListener implements View.OnClickListener {

    CinemaDetailClickListener(CinemaShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The cinema is read when the click happens, not when the listener is built, so it
        // reflects any later change to the presenter.
        ActivityStarter.startActivity(CinemaIntentBuilder.create()
                .setCinema(presenter.cinema.get()), presenter.activity, presenter.activityTable.get(2), null);
    }

    private final CinemaShowPresenter presenter;

}
