package com.quanonix.ticket.app.presenter.vModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon rows of an order (CouponRowsVo): the "use no coupon" row first, then the coupons.
 * Illegal coupons (expired, or not good at the cinema) cannot be picked.
 */
public class CouponsVo extends CouponRowsVo<CouponVo> {

    public CouponsVo(ArrayList<CouponVo> coupons, CinemaVo cinema, PrivilegeVo privilege, boolean ticketEnough, boolean goodsEnough) {
        super(coupons, CouponVo.createNotUseCoupon(), cinema, privilege, ticketEnough, goodsEnough);
    }

    public List<CouponVo> getCouponVos() {
        return rows;
    }

    public List<CouponVo> getListNotInAllCoupons(ArrayList<CouponVo> coupons, CinemaVo cinema, PrivilegeVo privilege, boolean ticketEnough, boolean goodsEnough) {
        return getListNotIn(coupons, cinema, privilege, ticketEnough, goodsEnough);
    }
}
