package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * "Want to see" a film: once the back end took it, the film's rows show it as wanted.
 */
class FilmWantCallback extends ServiceCallback<BaseMo> {
  final FilmFragment fragment;
  final String filmId;

  FilmWantCallback(FilmFragment fragment, String filmId) {
    this.fragment = fragment;
    this.filmId = filmId;
  }

  @Override
  public void onSuccess(BaseMo result) {
    fragment.comingListAdapter.markWanted(filmId);
    fragment.comingListAdapter.notifyDataSetChanged();
    fragment.comingGalleryAdapter.notifyDataSetChanged();
  }

  @Override
  public void onFailure(int resultCode, int returnCode, String returnMessage) {
    if (fragment.isAdded()) {
      EmptyChecker.getInstance().showToast(fragment.getActivity(), returnMessage);
    }
  }
}
