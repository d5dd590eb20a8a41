package com.quanonix.ticket.app.presenter.vModel;

import com.alipics.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.helper.DateUtils;

/**
 * An e-coupon row. The row that stands for "use no e-coupon" has notUseOnlineCoupon set and comes
 * first in the order's lists. selected and cantUseAnyMore are kept up to date by the online
 * coupon calculator.
 */
public class OnlineCouponVo extends CouponRowVo implements Cloneable {
    /**
     * Three days before the end an e-coupon counts as nearly expired.
     */
    private static final long NEARLY_EXPIRED = 3 * DateUtils.MILLIS_PER_DAY;

    public boolean notUseOnlineCoupon;
    private String couponCode;
    private String name;
    private String useType;
    private long discountPrice;
    private String discountDescribe;
    private long startTime;
    private long expireTime;

    public OnlineCouponVo(OnlineCouponMo mo) {
        couponCode = mo.couponCode;
        name = mo.couponName;
        useType = mo.useType;
        discountPrice = MoneyFormatter.getInstance().parseAmount(mo.discountPrice);
        discountDescribe = mo.discountDescribe;
        startTime = mo.startTime;
        expireTime = mo.expireTime;
    }

    /**
     * The "use no e-coupon" row.
     */
    static OnlineCouponVo createNotUseOnlineCoupon() {
        OnlineCouponVo vo = new OnlineCouponVo(new OnlineCouponMo());
        vo.notUseOnlineCoupon = true;
        vo.name = "不使用电子券";
        return vo;
    }

    @Override
    public String getCouponCode() {
        return couponCode;
    }

    public String getName() {
        return name;
    }

    /**
     * What the e-coupon takes off, in cents.
     */
    public long getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscountDescribe() {
        return discountDescribe;
    }

    /**
     * "yyyy.MM.dd-yyyy.MM.dd", or only the end when there is no start.
     */
    public String getValidDateLabel() {
        if (expireTime <= 0) {
            return "";
        }
        String end = DateUtils.formatWithPattern(expireTime, DateUtils.DATE_DOT);
        return startTime > 0 ? DateUtils.formatWithPattern(startTime, DateUtils.DATE_DOT) + "-" + end : end;
    }

    /**
     * True in the last three days before the end (server time).
     */
    public boolean isNearlyCantUse() {
        if (notUseOnlineCoupon || expireTime <= 0) {
            return false;
        }
        long left = expireTime - ServerTime.getCurrentServerTime();
        return left > 0 && left <= NEARLY_EXPIRED;
    }

    public boolean isExpired() {
        return expireTime > 0 && expireTime < ServerTime.getCurrentServerTime();
    }

    @Override
    boolean isNotUse() {
        return notUseOnlineCoupon;
    }

    @Override
    boolean cannotServe(CinemaVo cinema) {
        return isExpired();
    }

    @Override
    public boolean isTicketCoupon() {
        return "TICKET".equals(useType) || "ALL".equals(useType);
    }

    @Override
    boolean isGoodsCoupon() {
        return "GOODS".equals(useType);
    }

    /**
     * A copy with the same state, for a dialog that must not change the row.
     */
    @Override
    public OnlineCouponVo clone() {
        try {
            return (OnlineCouponVo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
