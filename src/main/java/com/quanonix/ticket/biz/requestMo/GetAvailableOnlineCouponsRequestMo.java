package com.quanonix.ticket.biz.requestMo;

/**
 * Asks for the user's e-coupons that fit an order. Without seats only the cinema and the goods
 * (goodsParamsJson, the confirm page's JSON) are known; ticketPrice is integer cents as text.
 */
public class GetAvailableOnlineCouponsRequestMo {
    public String cinemaLinkId;
    public String filmId;
    public String filmVersion;
    public String seatCount;
    public String ticketPrice;
    public String goodsParamsJson;

    public GetAvailableOnlineCouponsRequestMo(String cinemaLinkId, String filmId, String filmVersion, String seatCount, String ticketPrice, String goodsParamsJson) {
        this.cinemaLinkId = cinemaLinkId;
        this.filmId = filmId;
        this.filmVersion = filmVersion;
        this.seatCount = seatCount;
        this.ticketPrice = ticketPrice;
        this.goodsParamsJson = goodsParamsJson;
    }
}
