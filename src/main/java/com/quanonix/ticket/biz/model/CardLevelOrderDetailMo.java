package com.quanonix.ticket.biz.model;

/**
 * A level purchase order. orderStatus is WAIT_LEVEL (not paid), LEVEL_SUCCESS, LEVEL_FAIL or
 * CANCELED; expireIn is the seconds left to pay; expireDate the epoch millisecond the bought level
 * runs out; price integer cents as text; payMethod the pay tool id the order is paid with.
 */
public class CardLevelOrderDetailMo {
    public String orderId;
    public String orderType;
    public String orderStatus;
    public long expireIn;
    public String levelName;
    public long expireDate;
    public String price;
    public String payMethod;
}
