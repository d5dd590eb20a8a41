package com.quanonix.ticket.biz.model;

/**
 * A code to collect tickets or goods with, and its name ("取票码", "验证码" ...).
 */
public class TicketCodeMo {
    public String name;
    public String code;
}
