package com.quanonix.ticket.app.presenter.vModel;

import java.util.List;

/**
 * The e-coupon rows of an order (CouponRowsVo): the "use no e-coupon" row first, then the
 * e-coupons. Expired ones cannot be picked.
 */
public class OnlineCouponListVo extends CouponRowsVo<OnlineCouponVo> {

    public OnlineCouponListVo(List<OnlineCouponVo> coupons, PrivilegeVo privilege) {
        super(coupons, OnlineCouponVo.createNotUseOnlineCoupon(), null, privilege, false, false);
    }

    public List<OnlineCouponVo> getOnlineCouponVos() {
        return rows;
    }

    public List<OnlineCouponVo> getListNotInAllOnlineCoupons(List<OnlineCouponVo> coupons, PrivilegeVo privilege, boolean ticketEnough, boolean goodsEnough) {
        return getListNotIn(coupons, null, privilege, ticketEnough, goodsEnough);
    }
}
