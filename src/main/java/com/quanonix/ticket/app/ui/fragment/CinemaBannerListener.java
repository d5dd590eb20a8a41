/*
 * Passes each banner selection from a BannerView to the CinemaFragment's presenter, with the
 * selected position unchanged.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.common.widget.banner.BannerView;

class CinemaBannerListener implements BannerView.OnBannerSelectedListener {
  final CinemaFragment fragment;

  CinemaBannerListener(CinemaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBannerSelected(int position) {
    fragment.presenter.onBannerSelected(position);
  }
}
