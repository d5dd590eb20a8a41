/*
 * Receives the outcome of an SMS-code sign-in from LoginPresenter.loginByCode, and both outcomes
 * first dismiss the loading dialog. Success shows a toast and closes the page with RESULT_OK
 * directly, skipping the refresh flags and stored phone that finishWithSuccess would set. A page
 * that opened this one for a result sees the OK and can finish in turn. Failure shows the server
 * message in an alert.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.login.LoginResultListener;

class QuickLoginCallback implements LoginResultListener {
    final LoginPresenter presenter;

    QuickLoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        DialogManager.getInstance().dismissLoadingDialog();
        Logger.debug(LoginPresenter.TAG, "LoginQuickActivity success");
        EmptyChecker.getInstance().showToast(this.presenter.activity.getString(R.string.login_success));
        this.presenter.activity.setResult(Activity.RESULT_OK);
        this.presenter.activity.finish();
    }

    @Override
    public void onFail(int errorCode, int subCode, String message) {
        DialogManager.getInstance().dismissLoadingDialog();
        Logger.debug(LoginPresenter.TAG, "LoginQuickActivity fail");
        this.presenter.showLoginError(errorCode, subCode, message);
    }
}
