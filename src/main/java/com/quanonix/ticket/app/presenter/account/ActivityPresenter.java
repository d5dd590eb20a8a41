package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;

import com.quanonix.ticket.app.ui.config.H5UrlConfig;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

/**
 * 活动页
 * The activity tab: the promotions page in the JS-bridge web view, loaded again each time the tab
 * is chosen. Share and login requests of the page are WebViewPresenter's.
 */
public class ActivityPresenter extends WebViewPresenter {

    public ActivityPresenter(Activity activity) {
        setActivity(activity);
    }

    public void attachWebView(SimpleBridgeWebViewUtil webView) {
        bindWebView(webView);
    }

    public void load() {
        loadUrl(H5UrlConfig.getActivityUrl());
    }

    public void onTabSelected() {
        load();
    }
}
