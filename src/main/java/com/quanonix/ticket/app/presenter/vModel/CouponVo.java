package com.quanonix.ticket.app.presenter.vModel;

import com.alipics.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.helper.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A coupon row of an order. The row that stands for "use no coupon" has notUseCoupon set; the
 * coupon lists keep it first. selected and cantUseAnyMore are kept up to date by the coupon
 * calculator.
 */
public class CouponVo extends CouponRowVo {
    public boolean notUseCoupon;
    private String couponCode;
    private String name;
    private String couponUseType;
    private long discountPrice;
    private int goodCouponDiscountType;
    private List<String> cinemaLinkIds = new ArrayList<String>();
    private long expireTime;
    private String description;
    private boolean illegalCoupon;

    public CouponVo(CouponMo mo) {
        couponCode = mo.couponCode;
        name = mo.couponName;
        couponUseType = mo.couponUseType;
        discountPrice = MoneyFormatter.getInstance().parseAmount(mo.discountPrice);
        goodCouponDiscountType = mo.goodCouponDiscountType;
        if (mo.cinemaLinkIds != null) {
            cinemaLinkIds.addAll(mo.cinemaLinkIds);
        }
        expireTime = mo.expireTime;
        description = mo.description;
        illegalCoupon = isExpired();
    }

    /**
     * The "use no coupon" row.
     */
    static CouponVo createNotUseCoupon() {
        CouponVo vo = new CouponVo(new CouponMo());
        vo.notUseCoupon = true;
        vo.name = "不使用优惠券";
        vo.illegalCoupon = false;
        return vo;
    }

    @Override
    public String getCouponCode() {
        return couponCode;
    }

    public String getName() {
        return name;
    }

    public String getCouponUseType() {
        return couponUseType;
    }

    /**
     * What the coupon takes off, in cents.
     */
    public long getDiscountPrice() {
        return discountPrice;
    }

    public int getGoodCouponDiscountType() {
        return goodCouponDiscountType;
    }

    public String getDescription() {
        return description;
    }

    /**
     * "有效期至yyyy-MM-dd", empty without an end.
     */
    public String getValidDateLabel() {
        return expireTime > 0 ? "有效期至" + DateUtils.formatWithPattern(expireTime, DateUtils.DATE_DASH) : "";
    }

    /**
     * True when the coupon cannot serve the order: expired, or not good at the order's cinema.
     */
    public boolean isIllegalCoupon() {
        return illegalCoupon;
    }

    /**
     * Decides illegalCoupon for an order at cinema (null: no cinema check), and answers it.
     */
    @Override
    boolean cannotServe(CinemaVo cinema) {
        boolean wrongCinema = cinema != null && !cinemaLinkIds.isEmpty() && !cinemaLinkIds.contains(cinema.getCinemaLinkId());
        illegalCoupon = !notUseCoupon && (isExpired() || wrongCinema);
        return illegalCoupon;
    }

    @Override
    boolean isNotUse() {
        return notUseCoupon;
    }

    @Override
    public boolean isTicketCoupon() {
        return "VOUCHER_POLICY_FOR_TICKET".equals(couponUseType) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponUseType);
    }

    @Override
    boolean isGoodsCoupon() {
        return "VOUCHER_POLICY_FOR_GOODS".equals(couponUseType);
    }

    private boolean isExpired() {
        return expireTime > 0 && expireTime < ServerTime.getCurrentServerTime();
    }
}
