/*
 * Debounced Butter Knife click handler that calls FilmFragment.onClickFilmModeBtn once per
 * accepted click, discarding the clicked view.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilmModeClickListener extends DebouncingOnClickListener {
  final FilmFragment$$ViewBinder binder;
  final FilmFragment fragment;

  FilmModeClickListener(FilmFragment$$ViewBinder binder, FilmFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickFilmModeBtn();
  }
}
