/*
 * Passes a bridge web view's title changes to the activity that holds it.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.webview.bridgewebview.OnTitleChangeCallBack;

/**
 * The page's title becomes the activity's title.
 */
class PageTitleCallback implements OnTitleChangeCallBack {
    final WebViewHelper helper;

    PageTitleCallback(WebViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onTitleChange(String title) {
        // With no activity or no title, the current title stays.
        if (helper.activity != null && title != null) {
            helper.activity.setTitle(title);
        }
    }
}
