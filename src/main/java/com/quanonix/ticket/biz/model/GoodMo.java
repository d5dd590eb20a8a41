package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * One good. Prices are integer cents as text. type: 0 a privilege good sold with a ticket, whose
 * price covers privilegeMinCount units; 1 a plain good; 2 a set whose parts are picked from
 * categories.
 */
public class GoodMo {
    public String goodsId;
    public String goodsName;
    public int type;
    public String price;
    public String originalPrice;
    public String picUrl;
    public int maxCanBuy;
    /**
     * Texts of the ticket privileges this good belongs to; empty for plain goods.
     */
    public List<String> privilegeTags;
    public int privilegeMinCount;
    public int privilegeMaxCount;
    public List<GoodCategoryMo> categories;
}
