package com.quanonix.ticket.biz.requestMo;

/**
 * Asks for the user's coupons that fit an order of locked seats. selectedSeatIds joins the seat
 * ids with "|"; ticketPrivilegePrice is integer cents as text.
 */
public class GetCouponsRequestMo {
    public String cinemaLinkId;
    public String lockOrderId;
    public String scheduleId;
    public String scheduleKey;
    public String ticketPrivilegePrice;
    public String selectedSeatIds;
    public String goodsParamsJson;

    public GetCouponsRequestMo(String cinemaLinkId, String lockOrderId, String scheduleId, String scheduleKey,
                               String ticketPrivilegePrice, String selectedSeatIds, String goodsParamsJson) {
        this.cinemaLinkId = cinemaLinkId;
        this.lockOrderId = lockOrderId;
        this.scheduleId = scheduleId;
        this.scheduleKey = scheduleKey;
        this.ticketPrivilegePrice = ticketPrivilegePrice;
        this.selectedSeatIds = selectedSeatIds;
        this.goodsParamsJson = goodsParamsJson;
    }
}
