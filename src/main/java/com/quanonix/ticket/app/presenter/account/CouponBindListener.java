/*
 * Turns the text confirmed in the coupon input dialog into a bind request sent through the scan
 * presenter's service. The request is tagged with the presenter's hashCode so the presenter can
 * cancel it.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.ui.widget.dialog.InputDialogListener;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;

class CouponBindListener implements InputDialogListener {

    final CouponScanPresenter presenter;

    CouponBindListener(CouponScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm(String inputValue) {

        BindOnlineCouponRequest request = new BindOnlineCouponRequest();
        request.couponCode = inputValue;
        presenter.service.bindOnlineCoupon(presenter.hashCode(), request, new CouponBindCallback(this));
    }
}
