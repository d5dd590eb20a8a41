/*
 * Rx subscriber in FilmListAdapter.markWanted that calls updateAsWanted on each film that passed
 * FilmIdFilter.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

import rx.functions.Action1;

class WantedAction implements Action1 {
    final FilmListAdapter adapter;

    WantedAction(FilmListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(Object object) {
        updateFilm((FilmSimpleVo) object);
    }

    public void updateFilm(FilmSimpleVo vo) {
        vo.updateAsWanted();
    }
}
