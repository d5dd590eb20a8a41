/*
 * Feeds a coupon lookup's progress into CouponPresenter's observable fields. Start sets message
 * 106 as the hint and turns loading on; success wraps the result in a CouponVo and hands it to
 * addCouponItem with the coupon fields and key 108; failure turns loading off and shows the
 * returned message, or message 107 when there is none.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class CouponCallback extends ServiceCallback<CouponMo> {

    CouponCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.couponCodeHint.set(presenter.messageTable.get(106));
        presenter.loadingState.set(true);
    }

    @Override
    public void onSuccess(CouponMo result) {
        presenter.loadingState.set(false);
        CouponVo couponVo = new CouponVo(result);
        // The presenter's coupon collections and state are passed in explicitly, so the same
        // addCouponItem also serves the online coupon callback with its own fields.
        presenter.addCouponItem(presenter.addedCoupons, presenter.couponCodeList, presenter.couponState, couponVo,
                presenter.couponRequest, 108);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        presenter.loadingState.set(false);
        presenter.errorMessage.set(returnMessage == null ? presenter.messageTable.get(107) : returnMessage);
    }

    private final CouponPresenter presenter;

}
