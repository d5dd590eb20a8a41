package com.quanonix.ticket.biz.model;

/**
 * A good of an order; price integer cents as text.
 */
public class OrderGoodsMo {
    public String name;
    public String price;
    public int count;
}
