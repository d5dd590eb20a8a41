package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;

import com.quanonix.ticket.app.ui.listener.LoginRequestListener;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

/**
 * Sets a bridge web view up for the app's pages: the activity's title follows the page's title,
 * and the page's "login" call reaches the login listener.
 */
public class WebViewHelper {

    final Activity activity;
    final SimpleBridgeWebViewUtil webView;
    LoginRequestListener loginListener;

    public WebViewHelper(Activity activity, SimpleBridgeWebViewUtil webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void init() {
        webView.setOnTitleChangeCallBack(new PageTitleCallback(this));
        if (webView.getmWebView() != null) {
            webView.getmWebView().registerHandler("login", new LoginBridgeHandler(this));
        }
    }

    public void setOnLoginListener(LoginRequestListener listener) {
        this.loginListener = listener;
    }
}
