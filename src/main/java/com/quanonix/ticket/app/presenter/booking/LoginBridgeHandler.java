package com.quanonix.ticket.app.presenter.booking;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * The page asks for a login: the login listener starts it; the page reloads when it returns.
 */
class LoginBridgeHandler implements BridgeHandler {
    final WebViewHelper helper;

    LoginBridgeHandler(WebViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (helper.loginListener != null) {
            helper.loginListener.onLoginRequest();
        }
    }
}
