/*
 * Sends order calls through the inherited request helper, each naming a remote method and its
 * arguments. getPayInfo and createOrder share the cinema link, lock order id and goods JSON
 * arguments. createOrder alone goes through requestAndPay with the Activity. List results use a
 * fastjson TypeReference type.
 */
package com.quanonix.ticket.biz.service.impl;

import android.app.Activity;

import com.alibaba.fastjson.TypeReference;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.LockSeatMo;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.biz.model.OrderDetailMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.OrderRequest;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.List;

public class OrderServiceImpl extends BaseService implements OrderService {

    @Override
    public void getOrders(int tag, boolean paid, RequestCallback<List<OrderMo>> callback) {
        // paid is sent as a boolean, and the TypeReference keeps List<OrderMo> so each element
        // reads as OrderMo.
        request(tag, "order.getOrders", params("paid", paid), new TypeReference<List<OrderMo>>() {
        }.getType(), callback);
    }

    @Override
    public void getOrderDetail(int tag, String orderId, String orderType, RequestCallback<OrderDetailMo> callback) {
        request(tag, "order.getOrderDetail", params("orderId", orderId, "orderType", orderType), OrderDetailMo.class, callback);
    }

    @Override
    public void lockSeats(int tag, String scheduleId, String seatIds, RequestCallback<LockSeatMo> callback) {
        // seatIds goes as one String, the same form GoodsServiceImpl.getGoods sends.
        request(tag, "order.lockSeats", params("scheduleId", scheduleId, "seatIds", seatIds), LockSeatMo.class, callback);
    }

    @Override
    public void getPayInfo(int tag, String cinemaLinkId, String lockOrderId, String goodsParamsJson, RequestCallback<PayInfoMo> callback) {
        // goodsParamsJson is passed on as a String, unchanged.
        request(tag, "order.getPayInfo", params("cinemaLinkId", cinemaLinkId, "lockOrderId", lockOrderId, "goodsParamsJson", goodsParamsJson),
                PayInfoMo.class, callback);
    }

    @Override
    public void createOrder(Activity activity, int tag, String cinemaLinkId, String lockOrderId, String goodsParamsJson,
                            String mobile, String couponCodes, String privilegeId, String payMethod, RequestCallback<BasePayMo> callback) {
        // Adds the mobile, coupon codes, privilege id and pay method to the getPayInfo arguments.
        // requestAndPay takes no result class, because the callback is typed to BasePayMo.
        requestAndPay(activity, tag, "order.createOrder", params("cinemaLinkId", cinemaLinkId, "lockOrderId", lockOrderId,
                "goodsParamsJson", goodsParamsJson, "mobile", mobile, "couponCodes", couponCodes,
                "privilegeId", privilegeId, "payMethod", payMethod), callback);
    }

    @Override
    public void cancelOrder(int tag, OrderRequest request, RequestCallback<BaseMo> callback) {
        // Uses the same method name and types as CouponServiceImpl.cancelOrder. refundOrder below
        // differs only in the method name.
        request(tag, "order.cancelOrder", request, BaseMo.class, callback);
    }

    @Override
    public void refundOrder(int tag, OrderRequest request, RequestCallback<BaseMo> callback) {
        request(tag, "order.refundOrder", request, BaseMo.class, callback);
    }

    @Override
    public void getAboutBeginOrder(int tag, RequestCallback<OrderAboutBeginMo> callback) {
        // Passes null as the request, since the call carries no arguments.
        request(tag, "order.getAboutBeginOrder", null, OrderAboutBeginMo.class, callback);
    }
}
