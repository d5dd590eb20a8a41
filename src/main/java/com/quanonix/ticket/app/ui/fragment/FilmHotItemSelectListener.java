/*
 * Handles item clicks, as it implements OnItemClickListener, by forwarding parent, view, position
 * and id unchanged to FilmFragment.onHotFilmItemSelected.
 */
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
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.onHotFilmItemSelected(parent, view, position, id);
  }
}
