/*
 * Feeds an online coupon lookup's progress into CouponPresenter's observable fields. Start sets
 * message 111 as the hint and turns loading on; success wraps the result in an OnlineCouponVo and
 * hands it to addCouponItem with the online coupon fields and key 115; failure turns loading off
 * and shows the returned message, or message 110 when there is none.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class OnlineCouponCallback extends ServiceCallback<OnlineCouponMo> {
    OnlineCouponCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.couponCodeHint.set(presenter.messageTable.get(111));
        presenter.loadingState.set(true);
    }

    @Override
    public void onSuccess(OnlineCouponMo result) {
        presenter.loadingState.set(false);
        OnlineCouponVo onlineCoupon = new OnlineCouponVo(result);
        // This mirrors CouponCallback but passes the online collections, state and request, so the
        // two coupon kinds are tracked separately.
        presenter.addCouponItem(presenter.addedOnlineCoupons, presenter.onlineCouponList, presenter.onlineCouponState, onlineCoupon,
                presenter.onlineCouponRequest, 115);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        presenter.loadingState.set(false);
        presenter.errorMessage.set(returnMessage == null ? presenter.messageTable.get(110) : returnMessage);
    }

    private final CouponPresenter presenter;
}
