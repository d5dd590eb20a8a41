/*
 * Butter Knife debounced click handler that calls CinemaFragment.onClickSearchBtn for each click
 * that survives the repeat-click filter.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchButtonClickListener extends DebouncingOnClickListener {
  final CinemaFragment$$ViewBinder binder;
  final CinemaFragment fragment;

  SearchButtonClickListener(CinemaFragment$$ViewBinder binder, CinemaFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickSearchBtn();
  }
}
