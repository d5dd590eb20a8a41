package com.quanonix.ticket.common.pay.model;

/**
 * An order made to be paid. orderSuccessNotPayYet tells that the order was made but not paid.
 */
public class BasePayMo {
    public String orderId;
    public String payMethod;
    public boolean orderSuccessNotPayYet;
}
