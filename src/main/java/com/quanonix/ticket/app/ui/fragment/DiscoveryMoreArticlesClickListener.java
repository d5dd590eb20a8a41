/*
 * Butter Knife debounced click handler: each click that survives the repeat-click filter is
 * forwarded, with its view, to DiscoveryFragment.clickMoreArticles.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscoveryMoreArticlesClickListener extends DebouncingOnClickListener {
  final DiscoveryFragment$$ViewBinder binder;
  final DiscoveryFragment fragment;

  DiscoveryMoreArticlesClickListener(DiscoveryFragment$$ViewBinder binder,
      DiscoveryFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickMoreArticles(view);
  }
}
