package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * An order with everything its detail page shows. Amounts are integer cents as text.
 */
public class OrderDetailMo extends OrderMo {
    public String cinemaLinkId;
    public String cinemaPhone;
    public String cinemaAddress;
    public String hallName;
    public String filmVersion;
    public String language;
    public String mobile;
    public String payMethod;
    public String ticketAmount;
    public String goodsAmount;
    public String serviceFee;
    public String discountAmount;
    public boolean refundable;
    public List<String> seatList;
    public List<OrderGoodsMo> goods;
    public List<TicketCodeMo> codes;
}
