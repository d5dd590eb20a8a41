package com.quanonix.ticket.biz.model;

/**
 * A member card of the user. balance, discountPrice are integer cents as text; expireDate epoch
 * milliseconds; status "NORMAL" or "LOCKED". payPoints and
 * discountPrice are filled only in an order's pay info (what paying with the card's points takes
 * and saves).
 */
public class MemberCardMo {
    public String cardNo;
    public String cinemaName;
    public String cardName;
    public String levelName;
    public String balance;
    public String phone;
    public String status;
    public long expireDate;
    public String points;
    public String payPoints;
    public String discountPrice;
}
