package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * The user's points and their history, newest first.
 */
public class AccountPointsMo {
    public String totalPoints;
    /**
     * How points are earned and spent, as shown.
     */
    public String pointRulesTips;
    public List<AccountPointDetail> accountPointOrders;
}
