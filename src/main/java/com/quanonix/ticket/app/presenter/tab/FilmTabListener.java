/*
 * Sent selectSkin(index) by the navigation items it is set on, it switches FilmTabPresenter to tab
 * index; refresh does nothing.
 */
package com.quanonix.ticket.app.presenter.tab;

import com.quanonix.ticket.app.presenter.contract.ThemeContract;

class FilmTabListener implements ThemeContract.ThemePresenter {
    final FilmTabPresenter presenter;

    FilmTabListener(final FilmTabPresenter presenter) {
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
