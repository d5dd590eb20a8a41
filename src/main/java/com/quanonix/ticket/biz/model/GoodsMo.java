package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * Goods a cinema sells, in display groups. With a schedule and locked seats the answer also holds
 * the privilege goods that come with the ticket.
 */
public class GoodsMo {
    public List<GoodsGroupMo> groups;
}
