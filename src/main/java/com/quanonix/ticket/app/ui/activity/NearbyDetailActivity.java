/*
 * Shows a location detail by binding a CinemaAddressPresenter into its layout. The presenter is
 * created only after super.onCreate returns, so getPresenterInterface returns null to any call
 * made while super.onCreate runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.CinemaAddressPresenter;
import com.quanonix.ticket.databinding.NearbyDetailBinding;

/**
 * The window background is made transparent before the content view is set.
 */
public class NearbyDetailActivity extends TicketActivity<NearbyDetailBinding> {

    public CinemaAddressPresenter getPresenter() {
        return presenter;
    }

    CinemaAddressPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_detail);
        super.onCreate(savedInstanceState);
        presenter = new CinemaAddressPresenter(this);
        binding.setPresenter(presenter);
    }

}
