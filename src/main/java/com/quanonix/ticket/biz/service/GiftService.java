package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.biz.request.GiftListRequest;
import com.quanonix.ticket.common.shawshank.RequestCallback;

/**
 * The points mall: gifts of a cinema, exchanging points for a gift, the gift orders.
 */
public interface GiftService {

    GiftListRequest createGiftListRequest(String cinemaLinkId);

    void getGiftList(int tag, GiftListRequest request, RequestCallback<GiftListMo> callback);

    void getGiftDetail(int tag, String giftId, RequestCallback<GiftMo> callback);

    /**
     * Takes the gift's points from the signed-in account and answers the new gift order.
     */
    void exchangeGift(int tag, String giftId, String cinemaLinkId, RequestCallback<GiftOrderMo> callback);

    void getGiftOrders(int tag, RequestCallback<GiftOrdersMo> callback);

    void getGiftOrderDetail(int tag, String orderId, RequestCallback<GiftOrderMo> callback);

    void cancel(int tag);
}
