/*
 * Drives a bridged WebView page. bindWebView must be called with the view before loadUrl does
 * anything; it wires WebViewHelper, a login listener and the "shareInformation" handler, then
 * removes the WebView client. A share started from the page is answered through shareCallback when
 * the share activity returns. A login requested by the page ends with either a reload or the
 * activity closing, depending on whether the user is then signed in.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.common.share.ShareHelper;
import android.content.Context;
import android.content.Intent;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.booking.WebViewHelper;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.common.helper.JsonUtils;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

/**
 * WebView页面vm
 */
public class WebViewPresenter extends DefaultActivityCallbacks {

    private static final String TAG = WebViewPresenter.class.getSimpleName();

    private Context context = TicketApplication.getInstance().getBaseContext();

    /**
     * Reply sent to the web page after a share; ShareInformationHandler resets it and sets its
     * code before sharing starts.
     */
    DataBaseVo<LoginMo> shareResult = new DataBaseVo<>();

    private WebViewHelper webViewHelper;

    private SimpleBridgeWebViewUtil webView;

    /**
     * Bridge callback of the share in progress, or null; ShareInformationHandler sets it and
     * onActivityResult clears it after the one reply.
     */
    CallBackFunction shareCallback;

    /**
     * initWebView runs first, so the WebView client is removed only after WebViewHelper.init has
     * run.
     */
    public void bindWebView(SimpleBridgeWebViewUtil webView) {
        this.webView = webView;

        initWebView();
        clearWebViewClient();
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void clearWebViewClient(){
        webView.setWebViewClient(null);
    }

    private void initWebView() {
        if (webView != null) {
            webViewHelper = new WebViewHelper(activity, webView);
            webViewHelper.init();
            webViewHelper.setOnLoginListener(new WebLoginListener(this));

            webView.getmWebView().registerHandler("shareInformation", new ShareInformationHandler(this));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pending share is answered once with shareResult as JSON. The callback is then cleared,
        // so a later result cannot reply a second time.
        if (shareCallback != null && requestCode == ShareHelper.SHARE_REQUEST_CODE) {
            shareCallback.onCallBack(JsonUtils.toJson(shareResult));
            shareCallback = null;
        } else if (requestCode == LoginManager.REQUEST_LOGIN) {
            // Back from the login page: if still signed out, this page closes; if signed in, the
            // current page reloads.
            if (!LoginManager.getInstance().isLoggedIn()) {
                activity.finish();
            } else {
                webView.getmWebView().reload();
            }
        }
    }

    @Override
    public void onStop() {
            if (webView != null) {
                if (webView.getmWebView().canGoBack()) {
                    webView.getmWebView().goBack();
                } else if (activity != null) {
                    activity.finish();
                }
            }
    }
}
