/*
 * Runnable that shows or hides the article section header and its divider together, using GONE so
 * a hidden section takes no space. The header's bottom line is hidden either way, and setupHeader
 * then fills in the article title and more-link text.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;

class DiscoveryArticleHeaderUpdater implements Runnable {
  final DiscoveryFragment fragment;

  final boolean visible;

  DiscoveryArticleHeaderUpdater(DiscoveryFragment fragment, boolean visible) {
    this.fragment = fragment;
    this.visible = visible;
  }

  @Override
  public void run() {
    int visibility = visible ? View.VISIBLE : View.GONE;
    fragment.iArticleHeader.findViewById(R.id.v_bottom_line).setVisibility(View.GONE);
    fragment.iArticleHeader.setVisibility(visibility);
    fragment.articleDivider.setVisibility(visibility);
    fragment.setupHeader(fragment.iArticleHeader, TicketApplication.getResString(R.string.articles_title), TicketApplication.getResString(R.string.articles_more));
  }
}
