/*
 * Login listener that MinePresenter hands to LoginManager; each outcome writes the loading flag
 * and the account straight into the presenter's view model, which must already be set.
 */
package com.quanonix.ticket.app.presenter.purchase.impl;

import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginListener;

class LoginCallback implements LoginListener {

    final MinePresenter presenter;

    LoginCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoginSuccess() {
        // Success sets loading to true, as loadAccount's logged-in branch does, but sends no
        // extension request.
        presenter.view.loading.set(true);
        presenter.view.setAccount(new AccountVo(LoginManager.getInstance().getLoginUser()));

    }

    @Override
    public void onLoginFailed() {
        presenter.view.loading.set(false);
        presenter.view.setAccount(new AccountVo(null));
    }

    @Override
    public void onLoginCancelled() {
        presenter.view.loading.set(false);
        presenter.view.setAccount(new AccountVo(null));
    }

}
