package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.LoginPresenter;
import com.quanonix.ticket.databinding.ActivityLoginUserPhoneBinding;

/**
 * 登录 (the sign-in action of the config): phone and password; quick sign-in, reset password, country
 * zone and register are opened from here (LoginPresenter).
 */
public class LoginUserPhoneActivity extends TicketActivity<ActivityLoginUserPhoneBinding> {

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
        presenter = createPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_user_phone);
        super.onCreate(savedInstanceState);
        binding.setPresenter(presenter);
    }

    /**
     * The presenter of every sign-in page, attached to the page and set going.
     */
    static LoginPresenter createPresenter(TicketActivity activity) {
        SparseArray<Class<?>> activityClasses = new SparseArray<>();
        activityClasses.put(1, LoginQuickActivity.class);
        activityClasses.put(2, UserRegisterActivity.class);
        activityClasses.put(4, SelectCountryZoneActivity.class);
        activityClasses.put(6, ResetPasswordActivity.class);
        LoginPresenter presenter = new LoginPresenter(activityClasses);
        presenter.setActivity(activity);
        presenter.init();
        return presenter;
    }
}
