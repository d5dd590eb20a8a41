/*
 * Reacts to item clicks, not selections, since it implements OnItemClickListener: each click's
 * parent, view, position and id go unchanged to FilmFragment.onCommingFilmItemSelected.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class FilmComingItemSelectListener implements AdapterView.OnItemClickListener {
  final FilmFragment$$ViewBinder binder;
  final FilmFragment fragment;

  FilmComingItemSelectListener(FilmFragment$$ViewBinder binder, FilmFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.onCommingFilmItemSelected(parent, view, position, id);
  }
}
