package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The e-coupon rows of an order: the "use no e-coupon" row first, then the e-coupons. Expired
 * ones cannot be picked; while not picked, ticket (or goods) e-coupons cannot be picked once the
 * tickets (or goods) are paid for in full. The picks made when the list was built are remembered
 * for rollBackSelectList.
 */
public class OnlineCouponListVo {
    private List<OnlineCouponVo> onlineCouponVos = new ArrayList<OnlineCouponVo>();
    private Set<String> initialSelection = new HashSet<String>();
    private boolean initialNotUseSelected;

    public OnlineCouponListVo(List<OnlineCouponVo> coupons, PrivilegeVo privilege) {
        OnlineCouponVo notUse = null;
        if (coupons != null) {
            for (OnlineCouponVo coupon : coupons) {
                if (coupon.notUseOnlineCoupon && notUse == null) {
                    notUse = coupon;
                }
            }
        }
        if (notUse == null) {
            notUse = OnlineCouponVo.createNotUseOnlineCoupon();
        }
        onlineCouponVos.add(notUse);
        onlineCouponVos.addAll(check(coupons, privilege, false, false));
        boolean anySelected = false;
        for (OnlineCouponVo coupon : onlineCouponVos) {
            if (!coupon.notUseOnlineCoupon && coupon.selected) {
                anySelected = true;
                initialSelection.add(coupon.getCouponCode());
            }
        }
        notUse.selected = !anySelected;
        initialNotUseSelected = notUse.selected;
    }

    public List<OnlineCouponVo> getOnlineCouponVos() {
        return onlineCouponVos;
    }

    /**
     * The e-coupons of the given list that this list does not hold yet (by code), checked the
     * same way.
     */
    public List<OnlineCouponVo> getListNotInAllOnlineCoupons(List<OnlineCouponVo> coupons, PrivilegeVo privilege, boolean ticketEnough, boolean goodsEnough) {
        List<OnlineCouponVo> fresh = new ArrayList<OnlineCouponVo>();
        if (coupons == null) {
            return fresh;
        }
        Set<String> held = new HashSet<String>();
        for (OnlineCouponVo coupon : onlineCouponVos) {
            held.add(coupon.getCouponCode());
        }
        for (OnlineCouponVo coupon : coupons) {
            if (!coupon.notUseOnlineCoupon && !held.contains(coupon.getCouponCode())) {
                fresh.add(coupon);
                held.add(coupon.getCouponCode());
            }
        }
        return check(fresh, privilege, ticketEnough, goodsEnough);
    }

    /**
     * All rows with the picks they had when the list was built.
     */
    public Serializable rollBackSelectList() {
        ArrayList<OnlineCouponVo> result = new ArrayList<OnlineCouponVo>();
        for (OnlineCouponVo coupon : onlineCouponVos) {
            coupon.selected = coupon.notUseOnlineCoupon ? initialNotUseSelected : initialSelection.contains(coupon.getCouponCode());
            result.add(coupon);
        }
        return result;
    }

    private static List<OnlineCouponVo> check(List<OnlineCouponVo> coupons, PrivilegeVo privilege, boolean ticketEnough, boolean goodsEnough) {
        List<OnlineCouponVo> result = new ArrayList<OnlineCouponVo>();
        if (coupons == null) {
            return result;
        }
        boolean noGoods = privilege == null || privilege.getGoodsInfos().isEmpty();
        for (OnlineCouponVo coupon : coupons) {
            if (coupon.notUseOnlineCoupon) {
                continue;
            }
            if (coupon.isExpired()) {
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
