package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The coupon rows of an order: the "use no coupon" row first, then the coupons. Each coupon is
 * checked against the cinema (illegal coupons cannot be picked) and, while not picked, against
 * what is already covered: once the tickets (or goods) are paid for in full, further ticket (or
 * goods) coupons cannot be picked. The picks made when the list was built are remembered, so a
 * user who backs out gets them back from rollBackSelectList.
 */
public class CouponsVo {
    private List<CouponVo> couponVos = new ArrayList<CouponVo>();
    private Set<String> initialSelection = new HashSet<String>();
    private boolean initialNotUseSelected;

    public CouponsVo(ArrayList<CouponVo> coupons, CinemaVo cinema, PrivilegeVo privilege, boolean ticketEnough, boolean goodsEnough) {
        CouponVo notUse = null;
        if (coupons != null) {
            for (CouponVo coupon : coupons) {
                if (coupon.notUseCoupon && notUse == null) {
                    notUse = coupon;
                }
            }
        }
        if (notUse == null) {
            notUse = CouponVo.createNotUseCoupon();
        }
        couponVos.add(notUse);
        couponVos.addAll(check(coupons, cinema, privilege, ticketEnough, goodsEnough));
        boolean anySelected = false;
        for (CouponVo coupon : couponVos) {
            if (!coupon.notUseCoupon && coupon.selected) {
                anySelected = true;
                initialSelection.add(coupon.getCouponCode());
            }
        }
        notUse.selected = !anySelected;
        initialNotUseSelected = notUse.selected;
    }

    public List<CouponVo> getCouponVos() {
        return couponVos;
    }

    /**
     * The coupons of the given list that this list does not hold yet (by code), checked the same
     * way.
     */
    public List<CouponVo> getListNotInAllCoupons(ArrayList<CouponVo> coupons, CinemaVo cinema, PrivilegeVo privilege, boolean ticketEnough, boolean goodsEnough) {
        List<CouponVo> fresh = new ArrayList<CouponVo>();
        if (coupons == null) {
            return fresh;
        }
        Set<String> held = new HashSet<String>();
        for (CouponVo coupon : couponVos) {
            held.add(coupon.getCouponCode());
        }
        for (CouponVo coupon : coupons) {
            if (!coupon.notUseCoupon && !held.contains(coupon.getCouponCode())) {
                fresh.add(coupon);
                held.add(coupon.getCouponCode());
            }
        }
        return check(fresh, cinema, privilege, ticketEnough, goodsEnough);
    }

    /**
     * All rows with the picks they had when the list was built.
     */
    public Serializable rollBackSelectList() {
        ArrayList<CouponVo> result = new ArrayList<CouponVo>();
        for (CouponVo coupon : couponVos) {
            coupon.selected = coupon.notUseCoupon ? initialNotUseSelected : initialSelection.contains(coupon.getCouponCode());
            result.add(coupon);
        }
        return result;
    }

    private static List<CouponVo> check(List<CouponVo> coupons, CinemaVo cinema, PrivilegeVo privilege, boolean ticketEnough, boolean goodsEnough) {
        List<CouponVo> result = new ArrayList<CouponVo>();
        if (coupons == null) {
            return result;
        }
        boolean noGoods = privilege == null || privilege.getGoodsInfos().isEmpty();
        for (CouponVo coupon : coupons) {
            if (coupon.notUseCoupon) {
                continue;
            }
            coupon.checkCinema(cinema);
            if (coupon.isIllegalCoupon()) {
                coupon.selected = false;
                coupon.cantUseAnyMore = true;
            } else if (!coupon.selected) {
                coupon.cantUseAnyMore = (coupon.isTicketCoupon() && ticketEnough)
                        || (coupon.isGoodsCoupon() && (goodsEnough || noGoods));
            } else {
                coupon.cantUseAnyMore = false;
            }
            result.add(coupon);
        }
        return result;
    }
}
