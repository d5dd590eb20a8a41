/*
 * Rx filter predicate used by FilmListAdapter.markWanted that lets through only the films whose id
 * equals the given filmId.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

import rx.functions.Func1;

class FilmIdFilter implements Func1 {
    final FilmListAdapter adapter;
    final String filmId;

    FilmIdFilter(FilmListAdapter adapter, String filmId) {
        this.adapter = adapter;
        this.filmId = filmId;
    }

    @Override
    public Object call(Object object) {
        return matches((FilmSimpleVo) object);
    }

    public Boolean matches(FilmSimpleVo vo) {
        // A null filmId matches no film, and a film with a null id simply fails the equals check.
        return this.filmId != null && this.filmId.equals(vo.getFilmId());
    }
}
