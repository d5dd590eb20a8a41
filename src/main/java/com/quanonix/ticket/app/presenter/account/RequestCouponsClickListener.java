/*
 * Any click on the bound view calls requestCoupons, which sends no request while the coupon list
 * already holds rows.
 */
package com.quanonix.ticket.app.presenter.account;

import android.view.View;

/**
 * 重试
 */
class RequestCouponsClickListener implements View.OnClickListener {
    final SelectPrivilegePresenter presenter;

    RequestCouponsClickListener(SelectPrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.requestCoupons();
    }
}
