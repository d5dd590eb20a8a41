/*
 * Lets the user bind a phone number. The layout is bound to a LoginPresenter from
 * LoginUserPhoneActivity.createPresenter, and the obtain-code button asks that presenter to send a
 * verification code.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.LoginPresenter;
import com.quanonix.ticket.databinding.ActivityBindingPhoneBinding;

/**
 * 绑定手机: the phone and the SMS code; obtaining the code starts its 60 second countdown
 * (LoginPresenter).
 */
public class BindingPhoneActivity extends TicketActivity<ActivityBindingPhoneBinding> {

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
        presenter = LoginUserPhoneActivity.createPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after the content view is set, because it looks up
        // abp_obtain_code_bt in that view and routes its clicks to onObtainVerificationCodeClick.
        ButterKnife.bind(this);
        binding.setPresenter(presenter);
    }

    @OnClick(R.id.abp_obtain_code_bt)
    public void onObtainVerificationCodeClick() {
        presenter.sendVerificationCode();
    }
}
