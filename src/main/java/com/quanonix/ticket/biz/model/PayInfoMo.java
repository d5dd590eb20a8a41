package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * What can pay an order: the privileges (privileges[0] is the plain price, no privilege), the
 * member cards whose points can pay, the pay tools, and whether coupons, online coupons and card
 * points may be used. Money is integer cents as text.
 */
public class PayInfoMo {
    public List<PrivilegeMo> privileges;
    public List<MemberCardMo> pointCanUseCards;
    public List<PayToolMo> payTools;
    public boolean canUseVou;
    public boolean canUseOnlineCoupon;
    public boolean canUsePointCanUseCard;
}
