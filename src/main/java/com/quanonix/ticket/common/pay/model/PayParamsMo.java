package com.quanonix.ticket.common.pay.model;

/**
 * What the payment provider needs to pay an order: payInfo is the order string it is handed.
 */
public class PayParamsMo extends BasePayMo {
    public String payInfo;
}
