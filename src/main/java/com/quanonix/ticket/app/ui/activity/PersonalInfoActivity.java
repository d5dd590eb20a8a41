package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.AccountPresenter;
import com.quanonix.ticket.databinding.ActivityMineInfoBinding;

/**
 * 个人资料: the signed-in account (AccountPresenter on activity_mine_info).
 */
public class PersonalInfoActivity extends TicketActivity<ActivityMineInfoBinding> {

    public AccountPresenter getPresenter() {
        return presenter;
    }

    AccountPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new AccountPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_info);
        super.onCreate(savedInstanceState);
        binding.setHeaderTitle(getString(R.string.profile_label));
        binding.setPresenter(presenter);
    }
}
