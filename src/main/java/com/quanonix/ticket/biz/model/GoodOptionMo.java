package com.quanonix.ticket.biz.model;

/**
 * One option of a set part, e.g. "可乐（中）".
 */
public class GoodOptionMo {
    public String optionId;
    public String optionName;
}
