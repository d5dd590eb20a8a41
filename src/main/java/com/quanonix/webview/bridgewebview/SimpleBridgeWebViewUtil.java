package com.quanonix.webview.bridgewebview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * Puts a JS-bridge web view into a container and reports its load progress and page titles.
 * A WebViewClient set from outside is called in addition to the bridge's own client, so the
 * bridge keeps working whatever client is set, null included.
 */
public class SimpleBridgeWebViewUtil {

    private Activity activity;
    private BridgeWebView mWebView;
    private View progressView;
    private WebViewClient webViewClient;
    private OnTitleChangeCallBack titleChangeCallBack;

    public SimpleBridgeWebViewUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * The view that shows the load progress; a ProgressBar also gets the percentage. It is
     * hidden once the page has loaded.
     */
    public SimpleBridgeWebViewUtil setFaProgress(View progressView) {
        this.progressView = progressView;
        return this;
    }

    public SimpleBridgeWebViewUtil setOnTitleChangeCallBack(OnTitleChangeCallBack callBack) {
        this.titleChangeCallBack = callBack;
        return this;
    }

    /**
     * Creates the web view and adds it to the container, filling it.
     */
    public SimpleBridgeWebViewUtil init(ViewGroup container) {
        mWebView = new BridgeWebView(activity);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new ClientWrapper(mWebView));
        mWebView.setWebChromeClient(new ProgressClient());
        container.addView(mWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void loadUrl(String url) {
        if (mWebView != null && url != null) {
            mWebView.loadUrl(url);
        }
    }

    public void setWebViewClient(WebViewClient client) {
        this.webViewClient = client;
    }

    public BridgeWebView getmWebView() {
        return mWebView;
    }

    /**
     * The bridge's client, which hands each event on to the client set from outside.
     */
    class ClientWrapper extends BridgeWebViewClient {

        ClientWrapper(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (super.shouldOverrideUrlLoading(view, request)) {
                return true;
            }
            return webViewClient != null && webViewClient.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (webViewClient != null) {
                webViewClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webViewClient != null) {
                webViewClient.onPageFinished(view, url);
            }
        }
    }

    class ProgressClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressView != null) {
                if (progressView instanceof ProgressBar) {
                    ((ProgressBar) progressView).setProgress(newProgress);
                }
                progressView.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (titleChangeCallBack != null) {
                titleChangeCallBack.onTitleChange(title);
            }
        }
    }
}
