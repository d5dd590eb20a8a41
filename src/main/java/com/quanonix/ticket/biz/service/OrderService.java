package com.quanonix.ticket.biz.service;

import android.app.Activity;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.LockSeatMo;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.biz.model.OrderDetailMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.OrderRequest;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.List;

/**
 * The signed-in account's orders: lists, detail, creating, paying, cancelling and refunding.
 */
public interface OrderService {

    /**
     * The paid orders (paid, refunded, finished) or the unpaid ones (waiting for payment, cancelled, expired), newest first.
     */
    void getOrders(int tag, boolean paid, RequestCallback<List<OrderMo>> callback);

    void getOrderDetail(int tag, String orderId, String orderType, RequestCallback<OrderDetailMo> callback);

    /**
     * Locks seats of the schedule for 15 minutes; seatIds joins "row-column" ids ("5-6") with "|".
     */
    void lockSeats(int tag, String scheduleId, String seatIds, RequestCallback<LockSeatMo> callback);

    /**
     * What can pay the order of the locked seats (lockOrderId, may be null) and the goods
     * (goodsParamsJson, the JSON of the picked OrderGoodVO list, may be null): privileges, cards, pay tools.
     */
    void getPayInfo(int tag, String cinemaLinkId, String lockOrderId, String goodsParamsJson, RequestCallback<PayInfoMo> callback);

    /**
     * Creates the order of the locked seats (lockOrderId, may be null for goods only) and the goods
     * (goodsParamsJson, as for getPayInfo), with the coupon codes joined by ',' (may be
     * null), priced by the chosen privilege (privilegeId), then pays it through PayManager: orderSuccessNotPayYet with the orderId when it stays unpaid.
     */
    void createOrder(Activity activity, int tag, String cinemaLinkId, String lockOrderId, String goodsParamsJson,
                     String mobile, String couponCodes, String privilegeId, String payMethod, RequestCallback<BasePayMo> callback);

    void cancelOrder(int tag, OrderRequest request, RequestCallback<BaseMo> callback);

    void refundOrder(int tag, OrderRequest request, RequestCallback<BaseMo> callback);

    /**
     * The paid order whose show starts within the next hours (null when there is none).
     */
    void getAboutBeginOrder(int tag, RequestCallback<OrderAboutBeginMo> callback);

    void cancel(int tag);
}
