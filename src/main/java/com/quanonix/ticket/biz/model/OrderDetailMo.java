/*
 * Extends the order-list entry OrderMo with what the detail page adds: cinema contact, hall,
 * seats, goods, pay method, refundability and collection codes.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * An order with everything its detail page shows.
 */
public class OrderDetailMo extends OrderMo {
    public String cinemaLinkId;
    public String cinemaPhone;
    public String hallName;
    public String filmVersion;
    public String language;
    public String payMethod;
    public boolean refundable;
    public List<String> seatList;
    public List<OrderGoodsMo> goods;
    public List<TicketCodeMo> codes;
}
