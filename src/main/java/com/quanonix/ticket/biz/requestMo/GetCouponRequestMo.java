package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

/**
 * Looks up one coupon by its code for an order (it travels in bundles, "getCouponRequest"). type
 * is "VOUCHER"; the code is set last with setCouponCode. Prices are integer cents as text.
 */
public class GetCouponRequestMo implements Serializable {
    public String cinemaLinkId;
    public String type;
    public String couponCode;
    public String lockOrderId;
    public String scheduleId;
    public String scheduleKey;
    public String seatId;
    public String ticketPrice;
    public String goodsParamsJson;

    public GetCouponRequestMo(String cinemaLinkId, String type, String couponCode, String lockOrderId, String scheduleId,
                              String scheduleKey, String seatId, String ticketPrice, String goodsParamsJson) {
        this.cinemaLinkId = cinemaLinkId;
        this.type = type;
        this.couponCode = couponCode;
        this.lockOrderId = lockOrderId;
        this.scheduleId = scheduleId;
        this.scheduleKey = scheduleKey;
        this.seatId = seatId;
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
