package com.quanonix.ticket.biz.model;

/**
 * Price of one seat under a privilege, integer cents as text.
 */
public class TicketInfoMo {
    public String ticketPrivilegePrice;
}
