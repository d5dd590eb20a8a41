package com.quanonix.ticket.biz.request;

/**
 * Binds an e-coupon to the signed-in account by its code.
 */
public class BindOnlineCouponRequest {
    public String couponCode;
}
