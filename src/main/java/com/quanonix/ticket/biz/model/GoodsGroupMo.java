package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * One display group of goods ("特惠套餐", "单品" ...).
 */
public class GoodsGroupMo {
    public String groupName;
    /**
     * Short text under the group name; may be empty.
     */
    public String description;
    public List<GoodMo> goods;
}
