package com.quanonix.ticket.biz.request;

/**
 * Asks for the gifts of one cinema's points mall.
 */
public class GiftListRequest {
    public String cinemaLinkId;
}
