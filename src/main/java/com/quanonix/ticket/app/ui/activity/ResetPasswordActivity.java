/*
 * Resets the password through a LoginPresenter bound to activity_reset_password and returned as
 * the activity's lifecycle callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.LoginPresenter;
import com.quanonix.ticket.databinding.ActivityResetPasswordBinding;

/**
 * 找回密码: the phone and its SMS code (LoginPresenter).
 */
public class ResetPasswordActivity extends TicketActivity<ActivityResetPasswordBinding> {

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
        // Taken from LoginUserPhoneActivity.createPresenter rather than a constructor, so both
        // pages build the presenter in one place.
        presenter = LoginUserPhoneActivity.createPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        super.onCreate(savedInstanceState);
        binding.setPresenter(presenter);
    }
}
