package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler: a burst of taps on the location area calls onClickLocationBtn only once.
 */
class LocationClickListener extends DebouncingOnClickListener {
  final CinemaFragment$$ViewBinder binder;
  final CinemaFragment fragment;

  LocationClickListener(CinemaFragment$$ViewBinder binder, CinemaFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickLocationBtn();
  }
}
