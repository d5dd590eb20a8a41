package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.PushSettingPresenter;
import com.quanonix.ticket.databinding.SettingActivityBinding;

/**
 * 设置: the push switch (PushSettingPresenter) and the about page.
 */
public class SettingActivity extends TicketActivity<SettingActivityBinding> {

    public PushSettingPresenter getPresenter() {
        return presenter;
    }

    PushSettingPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new PushSettingPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        super.onCreate(savedInstanceState);
        binding.setTitle(getString(R.string.setting));
        binding.setPresenter(presenter);
    }
}
