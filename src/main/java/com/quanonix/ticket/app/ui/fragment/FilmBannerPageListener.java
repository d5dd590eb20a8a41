/*
 * Relays a selected banner position from BannerView to the FilmFragment's eventListener, the same
 * forwarding FilmBannerListener does.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.common.widget.banner.BannerView;

class FilmBannerPageListener implements BannerView.OnBannerSelectedListener {
  final FilmFragment fragment;

  FilmBannerPageListener(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBannerSelected(int position) {
    fragment.eventListener.onBannerSelected(position);
  }
}
