package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

/**
 * A gallery card's buy button (tagged with its film): buy a ticket, or want to see a film coming soon.
 */
class FilmBuyClickListener implements View.OnClickListener {
  final FilmFragment fragment;

  FilmBuyClickListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onActivityClick((FilmSimpleVo) view.getTag());
  }
}
