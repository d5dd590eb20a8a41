package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * A coupon (voucher) of the user. couponUseType is VOUCHER_POLICY_FOR_TICKET,
 * VOUCHER_POLICY_FOR_GOODS or VOUCHER_POLICY_FOR_TICKET_AND_GOODS; discountPrice is integer cents
 * as text; goodCouponDiscountType 3 marks a goods coupon that takes off the whole goods price.
 */
public class CouponMo {
    public String couponCode;
    public String couponName;
    public String couponUseType;
    public String discountPrice;
    public int goodCouponDiscountType;
    /**
     * Cinemas the coupon is good at; empty for all cinemas.
     */
    public List<String> cinemaLinkIds;
    public long expireTime;
    public String description;
}
