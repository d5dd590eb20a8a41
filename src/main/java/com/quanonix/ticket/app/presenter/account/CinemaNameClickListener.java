/*
 * Opens the cinema screen from a tap on the cinema name, but only when the presenter holds a
 * cinema whose name is not empty.
 */
package com.quanonix.ticket.app.presenter.account;

import android.view.View;

import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.EmptyChecker;

class CinemaNameClickListener implements View.OnClickListener {

    CinemaNameClickListener(CinemaShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The checks short-circuit, so getName is called only after the cinema itself passes the
        // first check.
        if (EmptyChecker.getInstance().isEmpty(presenter.cinema.get())
                || EmptyChecker.getInstance().isEmpty(presenter.cinema.get().getName())) {
            return;
        }
        ActivityStarter.startActivity(new CinemaIntentBuilder().setCinema(presenter.cinema.get())
                , presenter.activity, presenter.activityTable.get(30), null);
    }

    private final CinemaShowPresenter presenter;
}
