package com.quanonix.ticket.app.presenter.helper;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.common.helper.StringUtils;

import java.util.List;

/**
 * Checks on coupons entered by code.
 */
public class CouponHelper {

    /**
     * A coupon found for a code matches when it is the coupon of the code asked for and it can
     * serve the order (a coupon, not an e-coupon, must not be illegal: expired or of another
     * cinema).
     */
    public static <T, M> boolean isMatch(T item, M request) {
        if (item instanceof CouponVo && request instanceof GetCouponRequestMo) {
            CouponVo coupon = (CouponVo) item;
            return !coupon.isIllegalCoupon()
                    && StringUtils.isEqual(coupon.getCouponCode(), ((GetCouponRequestMo) request).getCouponCode());
        }
        if (item instanceof OnlineCouponVo && request instanceof GetOnlineCouponRequestMo) {
            return StringUtils.isEqual(((OnlineCouponVo) item).getCouponCode(), ((GetOnlineCouponRequestMo) request).getCouponCode());
        }
        return false;
    }

    /**
     * Whether a coupon or e-coupon of the list has the code already.
     */
    public static <T> boolean containsCode(List<T> items, String code) {
        if (items == null) {
            return false;
        }
        for (T item : items) {
            String itemCode = null;
            if (item instanceof CouponVo) {
                itemCode = ((CouponVo) item).getCouponCode();
            } else if (item instanceof OnlineCouponVo) {
                itemCode = ((OnlineCouponVo) item).getCouponCode();
            }
            if (StringUtils.isEqual(itemCode, code)) {
                return true;
            }
        }
        return false;
    }
}
