package com.quanonix.ticket.app.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Puts the page's title into the header of WebViewActivity.
 */
class WebViewTitleClient extends WebChromeClient {
    final WebViewActivity activity;

    WebViewTitleClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.binding.setTitle(title);
    }
}
