/*
 * Shows the points mall through PointsGiftPresenter on activity_point_home. The presenter doubles
 * as the activity's lifecycle callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.PointsGiftPresenter;
import com.quanonix.ticket.databinding.ActivityPointHomeBinding;

/**
 * 积分商城: the points rule (loaded on every start), the banners and the gifts of the chosen cinema.
 */
public class PointsHomeActivity extends TicketActivity<ActivityPointHomeBinding> {

    public PointsGiftPresenter getPresenter() {
        return presenter;
    }

    PointsGiftPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new PointsGiftPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_home);
        super.onCreate(savedInstanceState);
        binding.setPresenter(presenter);
        // Runs once per creation, after the presenter is bound, so whatever it loads can appear in
        // the layout.
        presenter.refresh();
    }
}
