/*
 * onForeground calls FilmFragment.onLocationReady; onBackground is empty, so going to the
 * background triggers nothing.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.common.navigation.listener.AppStateListener;

class FilmLoginCallback implements AppStateListener {
  final FilmFragment fragment;

  FilmLoginCallback(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onForeground() {
    fragment.onLocationReady();
  }

  @Override
  public void onBackground() {
  }
}
