/*
 * Butter Knife click handler that ignores rapid repeat clicks and calls
 * FilmFragment.onClickComingFilmBtn for each accepted one; the clicked view is dropped.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilmComingButtonClickListener extends DebouncingOnClickListener {
  final FilmFragment$$ViewBinder binder;
  final FilmFragment fragment;

  FilmComingButtonClickListener(FilmFragment$$ViewBinder binder, FilmFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickComingFilmBtn();
  }
}
