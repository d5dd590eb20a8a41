/*
 * Shows the outcome of a points exchange through PointsConsumePresenter, bound to
 * activity_point_order_status. The same presenter is handed out as the activity's lifecycle
 * callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.PointsConsumePresenter;
import com.quanonix.ticket.databinding.PointOrderStatusBinding;

/**
 * 兑换结果: the code or the waiting text of an exchange (PointsConsumeExtra); its buttons open the history or the mall.
 */
public class PointOrderStatusActivity extends TicketActivity<PointOrderStatusBinding> {

    public PointsConsumePresenter getPresenter() {
        return presenter;
    }

    PointsConsumePresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Exists before the base onCreate runs, so getPresenterInterface returns it from that
        // point on.
        presenter = new PointsConsumePresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_order_status);
        super.onCreate(savedInstanceState);
        binding.setPresenter(presenter);
    }
}
