package com.quanonix.ticket.app.ui.listener;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

/**
 * Taps inside a film row: the row's activity block.
 */
public interface AdapterListener {

    void onActivityClick(FilmSimpleVo film);
}
