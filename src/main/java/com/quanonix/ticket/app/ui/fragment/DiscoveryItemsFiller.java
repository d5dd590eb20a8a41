/*
 * Runnable that rebuilds a LinearLayout from a list, creating each row through ViewFillerFactory
 * by item and letting the fragment bind it.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quanonix.ticket.app.ui.viewfiller.ViewFillerFactory;

import java.util.List;

class DiscoveryItemsFiller implements Runnable {
  final DiscoveryFragment fragment;

  final LinearLayout container;

  final List items;

  DiscoveryItemsFiller(DiscoveryFragment fragment, LinearLayout container, List items) {
    this.fragment = fragment;
    this.container = container;
    this.items = items;
  }

  @Override
  public void run() {
    // Clearing first keeps repeated runs from stacking old rows.
    container.removeAllViews();
    if (items != null && !items.isEmpty()) {
      container.setVisibility(View.VISIBLE);
      LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
      // With five items the loop stops at i == 2, adding items 0 and 1.
      int size = items.size();
      int i = 0;
      // show at most two items
      while (i < size && i < 2) {
        Object item = items.get(i);
        View v = ViewFillerFactory.create(item).createView(inflater);
        fragment.bindItemView(v, item);
        container.addView(v);
        ++i;
      }
    } else {
      // A null or empty list hides the container.
      container.setVisibility(View.GONE);
    }
  }
}
