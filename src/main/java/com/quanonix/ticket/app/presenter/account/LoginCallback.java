/*
 * Receives the outcome of a password sign-in from LoginPresenter.loginByPassword, including the
 * one that follows registration. Both outcomes first dismiss the loading dialog shown before the
 * request. Success shows a toast and goes through finishWithSuccess, which sets refresh flags,
 * stores the phone and closes with RESULT_OK. Failure shows the server message in an alert.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.login.LoginResultListener;

class LoginCallback implements LoginResultListener {
    final LoginPresenter presenter;

    LoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        DialogManager.getInstance().dismissLoadingDialog();
        Logger.debug(LoginPresenter.TAG, "LoginDefaultActivity success");
        EmptyChecker.getInstance().showToast(this.presenter.activity.getString(R.string.login_success));
        this.presenter.finishWithSuccess();
    }

    @Override
    public void onFail(int errorCode, int subCode, String message) {
        DialogManager.getInstance().dismissLoadingDialog();
        Logger.debug(LoginPresenter.TAG, "LoginDefaultActivity fail");
        this.presenter.showLoginError(errorCode, subCode, message);
    }
}
