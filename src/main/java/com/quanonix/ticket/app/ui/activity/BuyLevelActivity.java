/*
 * Shows the levels for sale through BuyLevelPresenter. The presenter is handed the grid and the
 * validity list, bound to the layout, and then asked to refresh. updateSkin passes the current
 * skin on to it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.BuyLevelPresenter;
import com.quanonix.ticket.databinding.ActivityBuyLevelBinding;

/**
 * 购买等级: the levels for sale in a grid, their validity options, the notice and the pay dialog
 * (BuyLevelPresenter).
 */
public class BuyLevelActivity extends TicketActivity<ActivityBuyLevelBinding> {

    public BuyLevelPresenter getPresenter() {
        return presenter;
    }

    BuyLevelPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new BuyLevelPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_level);
        super.onCreate(savedInstanceState);
        // The grid and the list are attached before refresh, so the loaded levels and validities
        // have views to fill.
        presenter.attachGridView(binding.gridLevels);
        presenter.attachListView(binding.listValidTimes);
        binding.setPresenter(presenter);
        presenter.refresh();
    }

    @Override
    public void updateSkin() {
        super.updateSkin();
        // The null check covers an updateSkin call that comes before onCreate has created the
        // presenter.
        if (presenter != null)
            presenter.setSkin(skin);
    }
}
