/*
 * Pairs an order id with its orderType (as in OrderMo), both set once by the constructor.
 */
package com.quanonix.ticket.biz.requestMo;

/**
 * Names one order (cancel, refund).
 */
public class OrderRequest {
    public String orderId;
    public String orderType;

    public OrderRequest(String orderId, String orderType) {
        this.orderId = orderId;
        this.orderType = orderType;
    }
}
