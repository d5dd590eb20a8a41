package com.quanonix.ticket.biz.model;

/**
 * An e-coupon of the user. useType is "TICKET", "GOODS" or "ALL"; discountPrice is integer cents
 * as text.
 */
public class OnlineCouponMo {
    public String couponCode;
    public String couponName;
    public String useType;
    public String discountPrice;
    /**
     * e.g. "立减10元" or "满50减10".
     */
    public String discountDescribe;
    public String description;
    public long startTime;
    public long expireTime;
}
