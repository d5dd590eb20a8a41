/*
 * Drops rapid repeat clicks through DebouncingOnClickListener, then calls
 * DiscoveryFragment.clickRefresh with no arguments, so the clicked view is not passed on.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscoveryRefreshClickListener extends DebouncingOnClickListener {
  final DiscoveryFragment$$ViewBinder binder;
  final DiscoveryFragment fragment;

  DiscoveryRefreshClickListener(DiscoveryFragment$$ViewBinder binder, DiscoveryFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickRefresh();
  }
}
