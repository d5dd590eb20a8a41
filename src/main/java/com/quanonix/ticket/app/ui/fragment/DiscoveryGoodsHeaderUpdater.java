/*
 * Runnable that shows the goods header when visible is true and removes it with GONE otherwise; no
 * divider is touched here. The bottom line is hidden regardless, then setupHeader applies the
 * goods title and more text.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;

class DiscoveryGoodsHeaderUpdater implements Runnable {
  final DiscoveryFragment fragment;

  final boolean visible;

  DiscoveryGoodsHeaderUpdater(DiscoveryFragment fragment, boolean visible) {
    this.fragment = fragment;
    this.visible = visible;
  }

  @Override
  public void run() {
    fragment.iGoodsHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
    fragment.iGoodsHeader.findViewById(R.id.v_bottom_line).setVisibility(View.GONE);
    fragment.setupHeader(fragment.iGoodsHeader, TicketApplication.getResString(R.string.goods_title), TicketApplication.getResString(R.string.goods_more));
  }
}
