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
    // Toast only while the fragment is attached and visible. Setting refreshPending keeps the
    // failure toast from repeating until it is reset.
    if (fragment.isAdded() && !fragment.isHidden()) {
      if (!fragment.refreshPending) {
        EmptyChecker.getInstance().showToast(fragment.getActivity(), fragment.getResources().getString(R.string.location_fail_toast));
        fragment.refreshPending = true;
      }
    }
  }
}
