package com.quanonix.ticket.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards a cinema row tap to onCinemaItemSelected, passing parent, view, position and id
 * unchanged.
 */
class CinemaItemClickListener implements AdapterView.OnItemClickListener {
  final CinemaFragment$$ViewBinder binder;
  final CinemaFragment fragment;

  CinemaItemClickListener(CinemaFragment$$ViewBinder binder, CinemaFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.onCinemaItemSelected(parent, view, position, id);
  }
}
