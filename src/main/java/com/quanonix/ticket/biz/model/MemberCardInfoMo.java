package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * The user's member cards and whether a new card can be applied for.
 */
public class MemberCardInfoMo {
    public List<MemberCardMo> cards;
    public boolean canApply;
    public String applyNotice;
}
