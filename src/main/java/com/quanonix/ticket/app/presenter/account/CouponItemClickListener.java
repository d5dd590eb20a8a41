/*
 * Forwards a coupon-list item selection to CouponScanPresenter.showCouponDialog with the same
 * position, which opens that coupon's detail dialog.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;

class CouponItemClickListener implements OnItemSelectedListener {
    final CouponScanPresenter presenter;

    CouponItemClickListener(CouponScanPresenter couponScanPresenter) {
        this.presenter = couponScanPresenter;
    }

    @Override
    public void onItemSelected(int position) {
        this.presenter.showCouponDialog(position);
    }
}
