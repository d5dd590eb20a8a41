package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

/**
 * Looks up one e-coupon by its code for an order (it travels in bundles, "getOnlineCouponRequest");
 * the code is set last with setCouponCode. ticketPrice is integer cents as text.
 */
public class GetOnlineCouponRequestMo implements Serializable {
    public String couponCode;
    public String filmId;
    public String filmVersion;
    public String ticketPrice;
    public String goodsParamsJson;

    public GetOnlineCouponRequestMo(String couponCode, String filmId, String filmVersion, String ticketPrice, String goodsParamsJson) {
        this.couponCode = couponCode;
        this.filmId = filmId;
        this.filmVersion = filmVersion;
        this.ticketPrice = ticketPrice;
        this.goodsParamsJson = goodsParamsJson;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
