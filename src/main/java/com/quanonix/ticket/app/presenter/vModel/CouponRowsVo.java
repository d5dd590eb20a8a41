package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What the coupon and e-coupon lists of an order share: the "use none" row first, then the rows.
 * Each row is checked against the order: one that cannot serve it cannot be picked and, while not
 * picked, ticket (or goods) rows cannot be picked once the tickets (or goods) are paid for in full.
 * The picks made when the list was built are remembered, so a user who backs out gets them back
 * from rollBackSelectList.
 */
abstract class CouponRowsVo<V extends CouponRowVo> {
    final List<V> rows = new ArrayList<V>();
    private Set<String> initialSelection = new HashSet<String>();
    private boolean initialNotUseSelected;

    /**
     * newNotUse is the "use none" row when coupons hold none.
     */
    CouponRowsVo(List<V> coupons, V newNotUse, CinemaVo cinema, PrivilegeVo privilege, boolean ticketEnough, boolean goodsEnough) {
        V notUse = null;
        if (coupons != null) {
            for (V coupon : coupons) {
                if (coupon.isNotUse() && notUse == null) {
                    notUse = coupon;
                }
            }
        }
        if (notUse == null) {
            notUse = newNotUse;
        }
        rows.add(notUse);
        rows.addAll(check(coupons, cinema, privilege, ticketEnough, goodsEnough));
        boolean anySelected = false;
        for (V coupon : rows) {
            if (!coupon.isNotUse() && coupon.selected) {
                anySelected = true;
                initialSelection.add(coupon.getCouponCode());
            }
        }
        notUse.selected = !anySelected;
        initialNotUseSelected = notUse.selected;
    }

    /**
     * The rows of the given list that this list does not hold yet (by code), checked the same way.
     */
    List<V> getListNotIn(List<V> coupons, CinemaVo cinema, PrivilegeVo privilege, boolean ticketEnough, boolean goodsEnough) {
        List<V> fresh = new ArrayList<V>();
        if (coupons == null) {
            return fresh;
        }
        Set<String> held = new HashSet<String>();
        for (V coupon : rows) {
            held.add(coupon.getCouponCode());
        }
        for (V coupon : coupons) {
            if (!coupon.isNotUse() && !held.contains(coupon.getCouponCode())) {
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
        ArrayList<V> result = new ArrayList<V>();
        for (V coupon : rows) {
            coupon.selected = coupon.isNotUse() ? initialNotUseSelected : initialSelection.contains(coupon.getCouponCode());
            result.add(coupon);
        }
        return result;
    }

    private static <V extends CouponRowVo> List<V> check(List<V> coupons, CinemaVo cinema, PrivilegeVo privilege, boolean ticketEnough, boolean goodsEnough) {
        List<V> result = new ArrayList<V>();
        if (coupons == null) {
            return result;
        }
        boolean noGoods = privilege == null || privilege.getGoodsInfos().isEmpty();
        for (V coupon : coupons) {
            if (coupon.isNotUse()) {
                continue;
            }
            if (coupon.cannotServe(cinema)) {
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
