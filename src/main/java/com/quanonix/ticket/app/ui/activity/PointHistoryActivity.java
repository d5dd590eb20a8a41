/*
 * Shows the account's gift exchange orders by binding GiftOrdersPresenter to
 * activity_point_history. The same presenter is returned by getPresenterInterface as the
 * activity's lifecycle callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.GiftOrdersPresenter;
import com.quanonix.ticket.databinding.ActivityPointHistoryBinding;

/**
 * 兑换记录: the account's gift orders, loaded on every start; an order opens its detail.
 */
public class PointHistoryActivity extends TicketActivity<ActivityPointHistoryBinding> {

    public GiftOrdersPresenter getPresenter() {
        return presenter;
    }

    GiftOrdersPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Made before setContentView and the base onCreate, so getPresenterInterface has a
        // presenter from then on.
        presenter = new GiftOrdersPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_history);
        super.onCreate(savedInstanceState);
        binding.setPresenter(presenter);
    }
}
