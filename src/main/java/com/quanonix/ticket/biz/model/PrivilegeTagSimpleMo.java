package com.quanonix.ticket.biz.model;

/**
 * A short privilege label of a show ("会员价", "特惠" ...).
 */
public class PrivilegeTagSimpleMo {
    public String tagName;
}
