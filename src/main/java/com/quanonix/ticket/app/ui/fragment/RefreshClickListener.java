package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler: a burst of taps on the error panel's refresh button calls onClickRefreshBtn
 * only once.
 */
class RefreshClickListener extends DebouncingOnClickListener {
  final CinemaFragment$$ViewBinder binder;
  final CinemaFragment fragment;

  RefreshClickListener(CinemaFragment$$ViewBinder binder, CinemaFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickRefreshBtn();
  }
}
