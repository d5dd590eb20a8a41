/*
 * Runnable that gives the card header, its padding view and its divider one visibility, so all
 * three appear or vanish together; hidden means GONE, taking no space. The header's bottom line
 * stays hidden either way, and setupHeader sets the hot-sale title and more text.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;

class DiscoveryCardHeaderUpdater implements Runnable {
  final DiscoveryFragment fragment;

  final boolean visible;

  DiscoveryCardHeaderUpdater(DiscoveryFragment fragment, boolean visible) {
    this.fragment = fragment;
    this.visible = visible;
  }

  @Override
  public void run() {
    int visibility = visible ? View.VISIBLE : View.GONE;
    fragment.iCardHeader.setVisibility(visibility);
    fragment.iCardHeader.findViewById(R.id.v_bottom_line).setVisibility(View.GONE);
    fragment.cardPadding.setVisibility(visibility);
    fragment.cardDivider.setVisibility(visibility);
    fragment.setupHeader(fragment.iCardHeader, TicketApplication.getResString(R.string.card_hot_sale_title), TicketApplication.getResString(R.string.card_more));
  }
}
