/*
 * The retry button of the e-coupon fail state: each tap sends SelectPrivilegePresenter's e-coupon
 * request again.
 */
package com.quanonix.ticket.app.presenter.account;

import android.view.View;

/**
 * 重试电子券
 */
class OnlineRetryClickListener implements View.OnClickListener {
    final SelectPrivilegePresenter presenter;

    OnlineRetryClickListener(SelectPrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.requestOnlineCoupons();
    }
}
