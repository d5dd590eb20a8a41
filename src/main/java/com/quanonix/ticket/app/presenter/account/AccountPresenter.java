/*
 * Holds the signed-in account as an observable view model for an account screen and ties two
 * account services to the activity lifecycle. The constructor fills the account from the login
 * manager and looks up both services. An OK result from a page this screen started triggers a
 * fresh account-info request, and pausing cancels whatever either service has in flight. Requests
 * are tagged with the presenter's hashCode, which is the same key cancel uses.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.biz.service.AccountInfoService;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountInfoServiceImpl;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.login.LoginManager;

public class AccountPresenter extends DefaultActivityCallbacks {

    // 个人信息
    public ObservableField<AccountVo> account = new ObservableField<>();

    private AccountService accountService;

    private AccountInfoService accountInfoService;

    public AccountPresenter(TicketBaseActivity tbActivity) {
        super(tbActivity);
        // The account as signed in; an edit's OK reads it again (onActivityResult).
        account.set(new AccountVo(LoginManager.getInstance().getLoginUser()));
        // Each service is looked up by its interface name, with the implementation class name
        // passed alongside.
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
        accountInfoService = (AccountInfoService) ShawshankServiceManager.getSafeShawshankService(AccountInfoService.class.getName(), AccountInfoServiceImpl.class.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // an edit page answered OK: the account changed
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK triggers a reload; the request code is not checked, so any page that
            // answers OK causes it.
            accountInfoService.getAccountInfo(hashCode(), new AccountInfoCallback(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        accountService.cancel(hashCode());
        accountInfoService.cancel(hashCode());
    }
}
