package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

/**
 * Goods (snacks) of a cinema.
 */
public interface GoodsService {

    /**
     * The goods of the cinema; with a schedule and seats, the seats are locked for the order and the
     * answer carries the lock.
     */
    void getGoods(int tag, String cinemaLinkId, String scheduleId, String seatIds, RequestCallback<GoodsMo> callback);

    void cancel(int tag);
}
