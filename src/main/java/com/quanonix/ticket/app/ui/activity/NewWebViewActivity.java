package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.WebViewPresenter;
import com.quanonix.ticket.app.presenter.navigation.args.WebViewIntentBuilder;
import com.quanonix.ticket.databinding.ActivityWebviewNewBinding;
import com.quanonix.webview.bridgewebview.SimpleBridgeWebViewUtil;

/**
 * A web page in the JS-bridge web view (WebViewPresenter): the url and title of WebViewIntentBuilder;
 * the title then follows the page. Back goes back in the page's history first.
 */
public class NewWebViewActivity extends TicketActivity<ActivityWebviewNewBinding> {

    public WebViewPresenter getPresenter() {
        return presenter;
    }

    WebViewPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new WebViewPresenter();
        presenter.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_new);
        super.onCreate(savedInstanceState);
        binding.setTitle(WebViewIntentBuilder.getTitle(getIntent()));
        binding.setPresenter(presenter);
        SimpleBridgeWebViewUtil webView = new SimpleBridgeWebViewUtil(this)
                .setFaProgress(binding.progress)
                .init(binding.webViewContainer);
        presenter.bindWebView(webView);
        // after bindWebView, whose helper sets its own title callback
        webView.setOnTitleChangeCallBack(new NewWebViewTitleChangeListener(this));
        presenter.loadUrl(getIntent().getStringExtra("webviewLinkUrl"));
    }

    final void updateTitle(String title) {
        binding.setTitle(title);
    }

    @Override
    public void onBackPressed() {
        presenter.onStop();
    }
}
