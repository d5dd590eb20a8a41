/*
 * Builds gift-list requests and sends gift lookup, exchange and order calls through the inherited
 * request helper, each naming a remote method, its parameters, the result class and the callback.
 * createGiftListRequest prepares the object that getGiftList sends.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.biz.request.GiftListRequest;
import com.quanonix.ticket.biz.service.GiftService;
import com.quanonix.ticket.common.shawshank.RequestCallback;

public class GiftServiceImpl extends BaseService implements GiftService {

    @Override
    public GiftListRequest createGiftListRequest(String cinemaLinkId) {
        GiftListRequest request = new GiftListRequest();
        request.cinemaLinkId = cinemaLinkId;
        return request;
    }

    @Override
    public void getGiftList(int tag, GiftListRequest request, RequestCallback<GiftListMo> callback) {
        request(tag, "gift.getGiftList", request, GiftListMo.class, callback);
    }

    @Override
    public void getGiftDetail(int tag, String giftId, RequestCallback<GiftMo> callback) {
        request(tag, "gift.getGiftDetail", params("giftId", giftId), GiftMo.class, callback);
    }

    @Override
    public void exchangeGift(int tag, String giftId, String cinemaLinkId, RequestCallback<GiftOrderMo> callback) {
        // Exchange needs both the gift and the cinema link, and the answer reads as the same
        // GiftOrderMo that getGiftOrderDetail returns.
        request(tag, "gift.exchangeGift", params("giftId", giftId, "cinemaLinkId", cinemaLinkId), GiftOrderMo.class, callback);
    }

    @Override
    public void getGiftOrders(int tag, RequestCallback<GiftOrdersMo> callback) {
        // Passes null as the request, since the call carries no arguments.
        request(tag, "gift.getGiftOrders", null, GiftOrdersMo.class, callback);
    }

    @Override
    public void getGiftOrderDetail(int tag, String orderId, RequestCallback<GiftOrderMo> callback) {
        // The order is looked up by orderId alone.
        request(tag, "gift.getGiftOrderDetail", params("orderId", orderId), GiftOrderMo.class, callback);
    }
}
