/*
 * Casts the clicked view's plain tag to ActivitySimpleVo for eventListener.onActivityClick; a null
 * tag passes null, another type throws ClassCastException.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;

class FilmTagClickListener implements View.OnClickListener {
  final FilmFragment fragment;

  FilmTagClickListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.eventListener.onActivityClick((ActivitySimpleVo) view.getTag());
  }
}
