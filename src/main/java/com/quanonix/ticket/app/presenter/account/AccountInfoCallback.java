package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Keeps the account read again as the signed-in user, so every page that shows it sees the edit,
 * and shows it on the profile.
 */
class AccountInfoCallback extends ServiceCallback<LoginMo> {
    final AccountPresenter presenter;

    AccountInfoCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginMo result) {
        PreferenceUtil.getInstance(presenter.activity).put(LoginManager.KEY_LOGIN_USER, result);
        presenter.account.set(new AccountVo(LoginManager.getInstance().getLoginUser()));
    }
}
