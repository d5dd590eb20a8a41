/*
 * Builds its LoginPresenter through LoginUserPhoneActivity.createPresenter, then binds the
 * quick-login layout to it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.LoginPresenter;
import com.quanonix.ticket.databinding.ActivityLoginQuickBinding;

/**
 * 快捷登录: the phone and the SMS code VerifyCodeService sends; the code button counts down 60 seconds (LoginPresenter).
 */
public class LoginQuickActivity extends TicketActivity<ActivityLoginQuickBinding> {

    public LoginPresenter getPresenter() {
        return presenter;
    }

    LoginPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created before the layout so setPresenter below gets a ready instance,
        // and the same object is returned by getPresenterInterface.
        presenter = LoginUserPhoneActivity.createPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_quick);
        super.onCreate(savedInstanceState);
        binding.setPresenter(presenter);
    }
}
