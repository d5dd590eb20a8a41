package com.quanonix.ticket.biz.model;

/**
 * An order of the user's order list. orderType "TICKET", "GOODS", "LEVEL_GOODS" or "RECHARGE";
 * orderStatus "WAIT_PAY", "SUCCESS", "CANCELLED", "REFUNDED", "CLOSED" (level orders "WAIT_LEVEL",
 * "LEVEL_SUCCESS"); amount integer cents as text; showTime and createTime epoch milliseconds;
 * expireIn seconds left to pay.
 */
public class OrderMo {
    public String orderId;
    public String orderType;
    public String orderStatus;
    public String name;
    public String cinemaName;
    public String seats;
    public String amount;
    public long showTime;
    public long createTime;
    public long expireIn;
}
