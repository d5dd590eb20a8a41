/*
 * Sent selectSkin(index) by the navigation items it is set on, it switches CinemaTabPresenter to
 * tab index; refresh does nothing.
 */
package com.quanonix.ticket.app.presenter.tab;

import com.quanonix.ticket.app.presenter.contract.ThemeContract;

class CinemaTabListener implements ThemeContract.ThemePresenter {
    final CinemaTabPresenter presenter;

    CinemaTabListener(final CinemaTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void selectSkin(int index) {
        presenter.selectTab(index);
    }

    @Override
    public void refresh() {

    }
}
