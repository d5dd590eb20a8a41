/*
 * Lists nearby places through a NearbyPoiPresenter. The presenter is created and starts its search
 * before the layout is set, and getPresenterInterface also returns it as the activity's lifecycle
 * callbacks. Whether the list gets a header or an empty view depends on the selected type held in
 * the presenter's category info.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.NearbyPoiPresenter;
import com.quanonix.ticket.databinding.NearbyBinding;
import com.quanonix.ticket.databinding.NearbyHeaderBinding;

public class NearbyActivity extends TicketActivity<NearbyBinding> {

    public NearbyPoiPresenter getPresenter() {
        return presenter;
    }

    NearbyPoiPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new NearbyPoiPresenter(this);
        presenter.search();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The binding is set before super.onCreate, after the presenter and the search have
        // started.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby);
        super.onCreate(savedInstanceState);
        // The header is only shown when no type was passed in
        if (TextUtils.isEmpty(presenter.categoryInfo.selectedType)) {
            headerBinding = NearbyHeaderBinding.inflate(getLayoutInflater());
            binding.commentList.addHeaderView(headerBinding.getRoot());
            headerBinding.setPresenter(presenter);
        } else {
            // With a type there is no header, and emptyView is shown while the list has no
            // rows.
            binding.commentList.setEmptyView(binding.emptyView);
        }
        binding.setPresenter(presenter);
    }

    /**
     * Stays null when a type was passed in, because no header is inflated in that case.
     */
    NearbyHeaderBinding headerBinding;
}
