package com.quanonix.ticket.app.presenter.navigation.args;

import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * Opens a web page with a title: the URL goes under "webviewLinkUrl", the key every web page
 * reads (see presenter.intent.WebviewIntentBuilder), the title under "title".
 */
public final class WebViewIntentBuilder implements IntentBuilder {

    private String url;
    private String title;

    public static WebViewIntentBuilder create() {
        return new WebViewIntentBuilder();
    }

    public WebViewIntentBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebViewIntentBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("webviewLinkUrl", url);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * The title a page was opened with; null when none was given.
     */
    public static String getTitle(android.content.Intent intent) {
        return intent != null ? intent.getStringExtra("title") : null;
    }
}
