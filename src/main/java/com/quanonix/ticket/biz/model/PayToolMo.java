package com.quanonix.ticket.biz.model;

/**
 * A way to pay. payMethod is what PayManager pays with ("ALIPAY", "CARD" ...).
 */
public class PayToolMo {
    public String payToolId;
    public String payMethod;
    public String name;
    public String icon;
    public String description;
}
