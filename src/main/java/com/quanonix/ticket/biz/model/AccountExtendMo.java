package com.quanonix.ticket.biz.model;

/**
 * The counters of the "mine" page. levelNumber is the level number as text; point the points as
 * text; growthByComment the growth a film comment earns.
 */
public class AccountExtendMo {
    public String levelNumber;
    public String levelCode;
    public boolean buyLevelLimit;
    public String point;
    public int unreadMessageCount;
    public int cardCount;
    public int couponCount;
    public int growth;
    public String growthDisplayName;
    public String growthByComment;
}
