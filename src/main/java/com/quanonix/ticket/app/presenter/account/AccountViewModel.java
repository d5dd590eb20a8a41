/*
 * Holds observable account state for data binding: the account and its extended data, a loading
 * flag, and an expanded flag. setAccount and getAccount only wrap the account field.
 */
package com.quanonix.ticket.app.presenter.account;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.quanonix.ticket.app.presenter.vModel.AccountExtendVo;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;

public class AccountViewModel extends BaseObservable {
    public ObservableField<AccountVo> account = new ObservableField<>();
    public ObservableField<AccountExtendVo> accountExtend = new ObservableField<>();

    public ObservableBoolean loading = new ObservableBoolean();

    /**
     * Starts true, while loading starts false by default.
     */
    public ObservableBoolean expanded = new ObservableBoolean(true);

    public void setAccount(AccountVo accountVo) {
        account.set(accountVo);
    }

    public AccountVo getAccount() {
        return account.get();
    }
}
