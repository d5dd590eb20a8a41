/*
 * Re-runs the presenter's schedule load on click, with the same cinema checks and request id as
 * every other load.
 */
package com.quanonix.ticket.app.presenter.account;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    RefreshClickListener(CinemaShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.loadSchedules();
    }

    private final CinemaShowPresenter presenter;

}
