package com.quanonix.ticket.biz.model;

/**
 * One change of the user's points: what it was for, the signed amount (20, -100) and when
 * (epoch milliseconds).
 */
public class AccountPointDetail {
    public String description;
    public int points;
    public long createTime;
}
