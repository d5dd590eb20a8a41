/*
 * Filters rapid repeat clicks through DebouncingOnClickListener, then runs
 * FilmFragment.onClickRefreshBtn; the clicked view is not passed along.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilmRefreshClickListener extends DebouncingOnClickListener {
  final FilmFragment$$ViewBinder binder;
  final FilmFragment fragment;

  FilmRefreshClickListener(FilmFragment$$ViewBinder binder, FilmFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickRefreshBtn();
  }
}
