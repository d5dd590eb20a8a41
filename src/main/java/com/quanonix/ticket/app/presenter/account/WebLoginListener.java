/*
 * Lets the web helper ask for a sign-in by opening the login flow through LoginManager from the
 * presenter's activity. WebViewPresenter handles a REQUEST_LOGIN result by reloading when signed
 * in and closing otherwise.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.ui.listener.LoginRequestListener;
import com.quanonix.ticket.common.login.LoginManager;

class WebLoginListener implements LoginRequestListener {
    final WebViewPresenter presenter;

    WebLoginListener(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoginRequest() {
        LoginManager.getInstance().gotoLogin(this.presenter.activity);
    }
}
