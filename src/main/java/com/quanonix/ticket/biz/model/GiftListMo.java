package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * The gifts of a cinema's points mall.
 */
public class GiftListMo {
    public List<GiftMo> gifts;
}
