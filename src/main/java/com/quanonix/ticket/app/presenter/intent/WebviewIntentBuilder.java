/*
 * Carries one webview link URL string through the webviewLinkUrl extra, building an intent from
 * the held WebviewParams or filling them from one.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

public final class WebviewIntentBuilder implements IntentBuilder {

    private WebviewParams params = new WebviewParams();

    public static WebviewIntentBuilder create() {
        return new WebviewIntentBuilder();
    }

    public static WebviewParams fromIntent(android.content.Intent intent) {
        // A null intent gives fresh params whose URL is null.
        return new WebviewIntentBuilder().parseIntent(intent).getParams();
    }

    /**
     * Keeps the reference, so a later setWebviewLinkUrl writes into the caller's object.
     */
    public WebviewIntentBuilder setParams(WebviewParams params) {
        this.params = params;
        return this;
    }

    @Override
    public android.content.Intent build() {
        android.content.Intent intent = new android.content.Intent();
        // This key must stay equal to the FieldKey on WebviewParams.webviewLinkUrl and to the key
        // parseIntent reads.
        intent.putExtra("webviewLinkUrl", params.webviewLinkUrl);
        return intent;
    }

    public WebviewIntentBuilder parseIntent(android.content.Intent intent) {
        if (intent != null) {
            params.webviewLinkUrl = intent.getStringExtra("webviewLinkUrl");
        }
        return this;
    }

    public WebviewParams getParams() {
        return params;
    }

    public WebviewIntentBuilder setWebviewLinkUrl(String webviewLinkUrl) {
        this.params.webviewLinkUrl = webviewLinkUrl;
        return this;
    }
}
