package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Routes clicks on the pay detail button to onClickOrderDetailBt. No view fields are bound, so
 * unbind has nothing to release.
 */
public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.aps_pay_detail_bt, "method 'onClickOrderDetailBt'");
        view.setOnClickListener(new PaySuccessOrderDetailClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
