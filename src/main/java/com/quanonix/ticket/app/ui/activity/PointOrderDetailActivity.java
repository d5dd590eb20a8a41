/*
 * Shows one gift exchange order through PointOrderDetailPresenter, which is bound to
 * activity_point_order_detail and also returned as the activity's lifecycle callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.PointOrderDetailPresenter;
import com.quanonix.ticket.databinding.PointOrderDetailBinding;

/**
 * 兑换订单详情: the gift order of the extra "orderId", loaded on every start.
 */
public class PointOrderDetailActivity extends TicketActivity<PointOrderDetailBinding> {

    public PointOrderDetailPresenter getPresenter() {
        return presenter;
    }

    PointOrderDetailPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is built first, then the layout, then the base onCreate runs, and only
        // then is the presenter bound to the layout.
        presenter = new PointOrderDetailPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_order_detail);
        super.onCreate(savedInstanceState);
        binding.setPresenter(presenter);
    }
}
