package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.CouponScanPresenter;
import com.quanonix.ticket.databinding.ActivityMineCouponsBinding;

/**
 * 我的电子券: the account's online coupons; the header's right action opens the bind dialog.
 */
public class MineCouponsActivity extends TicketActivity<ActivityMineCouponsBinding> {

    public CouponScanPresenter getPresenter() {
        return presenter;
    }

    CouponScanPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new CouponScanPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_coupons);
        super.onCreate(savedInstanceState);
        // count is the row layout of the list, columns the variable id the rows take the skin under
        binding.setCount(R.layout.listitem_my_coupons);
        binding.setColumns(148);
        binding.setSubtitle(getString(R.string.online_coupon));
        binding.setTitle(getString(R.string.bind_now));
        binding.setPresenter(presenter);
        presenter.loadCoupons();
    }

    @Override
    public void updateSkin() {
        super.updateSkin();
        if (presenter != null)
            presenter.setSkin(skin);
    }
}
