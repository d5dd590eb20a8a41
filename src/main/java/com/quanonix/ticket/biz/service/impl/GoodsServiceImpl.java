/*
 * Sends one goods call with the cinema link, schedule and seat ids as name and value pairs to the
 * inherited request helper, reading the answer as GoodsMo.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.service.GoodsService;
import com.quanonix.ticket.common.shawshank.RequestCallback;

public class GoodsServiceImpl extends BaseService implements GoodsService {

    @Override
    public void getGoods(int tag, String cinemaLinkId, String scheduleId, String seatIds, RequestCallback<GoodsMo> callback) {
        request(tag, "goods.getGoods", params("cinemaLinkId", cinemaLinkId, "scheduleId", scheduleId, "seatIds", seatIds),
                GoodsMo.class, callback);
    }
}
