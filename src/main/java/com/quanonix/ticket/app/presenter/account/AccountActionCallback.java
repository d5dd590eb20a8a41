package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Registering, resetting the password or binding the phone (action: LoginPresenter's
 * registerAction, resetPasswordAction, bindPhoneAction): done goes back to the presenter, a
 * refusal shows the error dialog.
 */
class AccountActionCallback<T> extends ServiceCallback<T> {
    final LoginPresenter presenter;
    final String action;

    AccountActionCallback(LoginPresenter presenter, String action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoadingDialog(presenter.activity, null, false);
    }

    @Override
    public void onSuccess(T result) {
        DialogManager.getInstance().dismissLoadingDialog();
        presenter.onAccountActionDone(action);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoadingDialog();
        presenter.showLoginError(resultCode, returnCode, returnMessage);
    }
}
