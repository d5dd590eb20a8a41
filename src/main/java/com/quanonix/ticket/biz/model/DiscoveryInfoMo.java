package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * The discovery page of a cinema: two articles, two member cards on sale, two goods.
 */
public class DiscoveryInfoMo {
    public List<ArticleMo> articles;
    public List<MemberCardMo> memberCards;
    public List<GoodMo> goods;
}
