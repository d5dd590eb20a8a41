package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.navigation.listener.AppStateListener;
import com.quanonix.ticket.common.helper.EmptyChecker;

class CinemaLocationCallback implements AppStateListener {
  final CinemaFragment fragment;

  CinemaLocationCallback(CinemaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onForeground() {
    // Coming back to the foreground re-reads the city.
    fragment.refreshCity();
  }

  @Override
  public void onBackground() {
    // Toast only while the fragment is attached and visible. locationFailToastShown is never
    // reset, so this shows the failure toast once per fragment.
    if (fragment.isAdded() && !fragment.isHidden()) {
      if (!fragment.locationFailToastShown) {
        EmptyChecker.getInstance().showToast(fragment.getActivity(), fragment.getResources().getString(R.string.location_fail_toast));
        fragment.locationFailToastShown = true;
      }
    }
  }
}
