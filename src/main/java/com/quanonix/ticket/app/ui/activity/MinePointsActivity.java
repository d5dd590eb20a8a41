/*
 * Shows the account's points total and history through PointsPresenter, which is created and
 * attached before the layout and the base onCreate. After the header texts and the presenter are
 * bound, onCreate starts loadPoints once. The layout's actions reach the presenter through the
 * binding.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.PointsPresenter;
import com.quanonix.ticket.databinding.ActivityMinePointsBinding;

/**
 * 我的积分: the total points and their history; the header's right action opens the points mall.
 */
public class MinePointsActivity extends TicketActivity<ActivityMinePointsBinding> {

    public PointsPresenter getPresenter() {
        return presenter;
    }

    PointsPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This presenter gets its activity through setActivity rather than its constructor, and
        // that call comes before loadPoints below.
        presenter = new PointsPresenter();
        presenter.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_points);
        super.onCreate(savedInstanceState);
        binding.setTips(getString(R.string.points_label));
        binding.setSubtitle(getString(R.string.point_home));
        binding.setPresenter(presenter);
        presenter.loadPoints();
    }
}
