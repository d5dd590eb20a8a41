package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * The user's member cards.
 */
public class MemberCardInfoMo {
    public List<MemberCardMo> cards;
}
