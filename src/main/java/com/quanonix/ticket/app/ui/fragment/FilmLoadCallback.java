package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

/**
 * The films now showing (hot) or coming soon of the city; a failure shows the error panel with its
 * refresh button.
 */
class FilmLoadCallback extends ServiceCallback<List<FilmSimpleMo>> {
  final FilmFragment fragment;
  final boolean hot;

  FilmLoadCallback(FilmFragment fragment, boolean hot) {
    this.fragment = fragment;
    this.hot = hot;
  }

  @Override
  public void onSuccess(List<FilmSimpleMo> result) {
    if (fragment.isAdded()) {
      fragment.setFilms(hot, result);
    }
  }

  @Override
  public void onFailure(int resultCode, int returnCode, String returnMessage) {
    if (fragment.isAdded()) {
      fragment.showLoadError(returnMessage);
    }
  }
}
