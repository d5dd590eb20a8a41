/*
 * Shows one gift and its exchange through PointGoodDetailPresenter on activity_point_good_detail.
 * The presenter is also returned as the activity's lifecycle callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.PointGoodDetailPresenter;
import com.quanonix.ticket.databinding.PointGoodDetailBinding;

/**
 * 积分商品详情: the gift of GiftDetailExtra, loaded with the account's points on every start; exchange it.
 */
public class PointsGoodDetailActivity extends TicketActivity<PointGoodDetailBinding> {

    public PointGoodDetailPresenter getPresenter() {
        return presenter;
    }

    PointGoodDetailPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before the layout and the base onCreate, so getPresenterInterface returns a
        // presenter from the base onCreate on.
        presenter = new PointGoodDetailPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_good_detail);
        super.onCreate(savedInstanceState);
        binding.setPresenter(presenter);
    }
}
