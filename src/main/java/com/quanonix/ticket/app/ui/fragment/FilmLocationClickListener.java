/*
 * Ignores rapid repeat clicks via DebouncingOnClickListener and calls
 * FilmFragment.onClickLocationBtn for each accepted click; the clicked view is not forwarded.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilmLocationClickListener extends DebouncingOnClickListener {
  final FilmFragment$$ViewBinder binder;
  final FilmFragment fragment;

  FilmLocationClickListener(FilmFragment$$ViewBinder binder, FilmFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickLocationBtn();
  }
}
