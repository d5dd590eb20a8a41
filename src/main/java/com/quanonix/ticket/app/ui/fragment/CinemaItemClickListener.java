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
  public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
    fragment.onCinemaItemSelected(p0, p1, p2, p3);
  }
}
