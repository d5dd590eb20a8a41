package com.quanonix.ticket.biz.model;

/**
 * A gift exchanged with points. status "SUCCESS" or "WAITING"; couponCode is the code to collect
 * the gift with (empty while waiting); createTime epoch milliseconds.
 */
public class GiftOrderMo {
    public String orderId;
    public String giftName;
    public String picUrl;
    public String status;
    public String couponCode;
    public String description;
    public String notice;
    public int points;
    public long createTime;
}
