/*
 * Sends coupon, card-level and order-cancel calls through the inherited request helper, with one
 * remote method name per Java method. Calls that answer a single object pass its class. Calls that
 * answer a list pass a fastjson TypeReference type so the element type survives. createLevelOrder
 * alone goes through requestAndPay, which also takes the Activity.
 */
package com.quanonix.ticket.biz.service.impl;

import android.app.Activity;

import com.alibaba.fastjson.TypeReference;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.CreateOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.GetAvailableOnlineCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.OrderRequest;
import com.quanonix.ticket.biz.service.CouponService;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class CouponServiceImpl extends BaseService implements CouponService {

    @Override
    public void getCoupons(int tag, GetCouponsRequestMo request, RequestCallback<List<CouponMo>> callback) {
        // An anonymous TypeReference subclass keeps the generic argument, so getType() yields
        // List<CouponMo>; a class literal could only give the raw List.
        request(tag, "coupon.getCoupons", request, new TypeReference<List<CouponMo>>() {
        }.getType(), callback);
    }

    @Override
    public void getCouponsByGoods(int tag, String cinemaLinkId, ArrayList<String> goodsIds, RequestCallback<List<CouponMo>> callback) {
        // goodsIds is passed as the ArrayList itself, next to cinemaLinkId, in name and value
        // pairs.
        request(tag, "coupon.getCouponsByGoods", params("cinemaLinkId", cinemaLinkId, "goodsIds", goodsIds),
                new TypeReference<List<CouponMo>>() {
                }.getType(), callback);
    }

    @Override
    public void getCoupon(int tag, GetCouponRequestMo request, RequestCallback<CouponMo> callback) {
        request(tag, "coupon.getCoupon", request, CouponMo.class, callback);
    }

    @Override
    public void getOnlineCoupon(int tag, GetOnlineCouponRequestMo request, RequestCallback<OnlineCouponMo> callback) {
        request(tag, "coupon.getOnlineCoupon", request, OnlineCouponMo.class, callback);
    }

    @Override
    public void getAvailableOnlineCoupons(int tag, GetAvailableOnlineCouponsRequestMo request, RequestCallback<List<OnlineCouponMo>> callback) {
        request(tag, "coupon.getAvailableOnlineCoupons", request, new TypeReference<List<OnlineCouponMo>>() {
        }.getType(), callback);
    }

    @Override
    public void getLevelGoods(int tag, RequestCallback<CardLevelGoodsMo> callback) {
        // Passes null as the request, since the call carries no arguments of its own.
        request(tag, "level.getLevelGoods", null, CardLevelGoodsMo.class, callback);
    }

    @Override
    public void getPayInfo(int tag, int levelGoodsId, RequestCallback<PayInfoMo> callback) {
        // levelGoodsId goes as an int. PayInfoMo is also read by OrderServiceImpl.getPayInfo,
        // which sends a different method name.
        request(tag, "level.getPayInfo", params("levelGoodsId", levelGoodsId), PayInfoMo.class, callback);
    }

    @Override
    public void createLevelOrder(Activity activity, int tag, CreateOrderRequestMo request, RequestCallback<BasePayMo> callback) {
        // Takes no result class: the callback is typed to BasePayMo, and the Activity is handed on
        // with the order request.
        requestAndPay(activity, tag, "level.createLevelOrder", request, callback);
    }

    @Override
    public void getLevelOrderDetail(int tag, String orderId, RequestCallback<CardLevelOrderDetailMo> callback) {
        request(tag, "level.getLevelOrderDetail", params("orderId", orderId), CardLevelOrderDetailMo.class, callback);
    }

    @Override
    public void cancelOrder(int tag, OrderRequest request, RequestCallback<BaseMo> callback) {
        // Sends the same order.cancelOrder call as OrderServiceImpl.cancelOrder, with the same
        // request and result types.
        request(tag, "order.cancelOrder", request, BaseMo.class, callback);
    }
}
