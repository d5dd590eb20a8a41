/*
 * Loads the URL carried in the starting intent into a JavaScript-enabled web view, with
 * WebViewTitleClient copying each page title into the header. The system back key and the header's
 * back click both go through onBackPressed. It steps back in the page history while there is one,
 * and only then closes the activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.WebviewIntentBuilder;
import com.quanonix.ticket.databinding.WebviewActivityBinding;

/**
 * A web page (WebviewIntentBuilder's "webviewLinkUrl") in the layout's web view; the header shows the
 * page's title. Back and the header's back go back in the page's history first.
 */
public class WebViewActivity extends TicketActivity<WebviewActivityBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        super.onCreate(savedInstanceState);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebViewTitleClient(this));
        binding.webView.loadUrl(WebviewIntentBuilder.fromIntent(getIntent()).webviewLinkUrl);
    }

    @Override
    public View.OnClickListener createClickListener() {
        // Returning this makes onClick the header's listener, so every header click goes to
        // onBackPressed.
        return this;
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
