/*
 * Handles taps on the date list: it stores the tapped index on the presenter first, because
 * refreshForDate and the later schedule lookups read selectedDateIndex.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;

class DateSelectListener implements OnItemSelectedListener {

    DateSelectListener(CinemaShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int index) {
        presenter.selectedDateIndex = index;
        presenter.refreshForDate(presenter.selectedDateIndex);
    }

    private final CinemaShowPresenter presenter;
}
