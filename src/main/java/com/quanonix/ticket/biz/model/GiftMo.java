package com.quanonix.ticket.biz.model;

/**
 * A gift of the points mall; type "COUPON" or "GOODS".
 */
public class GiftMo {
    public String giftId;
    public String cinemaLinkId;
    public String name;
    public String picUrl;
    public String description;
    /**
     * How to get the gift, as shown.
     */
    public String notice;
    public String type;
    public int points;
    public int stock;
}
