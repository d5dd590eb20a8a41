package com.quanonix.ticket.biz.model;

/**
 * A good of the order under a privilege; price is integer cents as text.
 */
public class GoodsInfoMo {
    public String goodsId;
    public String price;
}
