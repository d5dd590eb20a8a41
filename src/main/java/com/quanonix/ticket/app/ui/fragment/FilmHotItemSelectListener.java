package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class FilmHotItemSelectListener implements AdapterView.OnItemClickListener {
  final FilmFragment$$ViewBinder binder;
  final FilmFragment fragment;

  FilmHotItemSelectListener(FilmFragment$$ViewBinder binder, FilmFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
    // Same target as FilmHotItemClickListener. All four item-click arguments are passed through
    // unchanged.
    fragment.onHotFilmItemSelected(p0, p1, p2, p3);
  }
}
