package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * One way to price an order. Money is integer cents as text.
 */
public class PrivilegeMo {
    public String privilegeId;
    public String privilegeName;
    public String privilegeTag1;
    public String privilegeTag2;
    /**
     * Set when the privilege needs a given pay tool, e.g. "仅限会员卡支付"; empty otherwise.
     */
    public String paytoolOnly;
    /**
     * Price of the whole order (tickets and goods) with this privilege.
     */
    public String privilegeTotalPrice;
    /**
     * What the privilege saves on the whole order.
     */
    public String discountPrice;
    /**
     * Points the privilege costs, when it is paid with points; empty otherwise.
     */
    public String pointDiscountPrice;
    public String goodsCost;
    public String originalGoodsTotalPrice;
    public List<TicketInfoMo> ticketInfos;
    public List<GoodsInfoMo> goodsInfos;
}
