package com.quanonix.ticket.app.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pulling the discovery page down reads its sections again.
 */
class DiscoverySwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final DiscoveryFragment fragment;

  DiscoverySwipeRefreshListener(DiscoveryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.refreshData();
  }
}
