package com.quanonix.ticket.biz.service;

import android.app.Activity;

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
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupons and online coupons of an order, member-card levels for sale and their orders.
 */
public interface CouponService {

    /**
     * The signed-in account's coupons usable for the locked seats (and goods).
     */
    void getCoupons(int tag, GetCouponsRequestMo request, RequestCallback<List<CouponMo>> callback);

    /**
     * The signed-in account's coupons usable for the goods.
     */
    void getCouponsByGoods(int tag, String cinemaLinkId, ArrayList<String> goodsIds, RequestCallback<List<CouponMo>> callback);

    /**
     * A coupon looked up by its code.
     */
    void getCoupon(int tag, GetCouponRequestMo request, RequestCallback<CouponMo> callback);

    /**
     * An online coupon looked up by its code.
     */
    void getOnlineCoupon(int tag, GetOnlineCouponRequestMo request, RequestCallback<OnlineCouponMo> callback);

    /**
     * The signed-in account's online coupons usable for the film (and goods).
     */
    void getAvailableOnlineCoupons(int tag, GetAvailableOnlineCouponsRequestMo request, RequestCallback<List<OnlineCouponMo>> callback);

    void getLevelGoods(int tag, RequestCallback<CardLevelGoodsMo> callback);

    void getPayInfo(int tag, int levelGoodsId, RequestCallback<PayInfoMo> callback);

    /**
     * Creates the level order and pays it through PayManager: orderSuccessNotPayYet with the orderId
     * when it stays unpaid; a failed payment answers onFailure(PAY_FAILED, code, "code|message").
     */
    void createLevelOrder(Activity activity, int tag, CreateOrderRequestMo request, RequestCallback<BasePayMo> callback);

    void getLevelOrderDetail(int tag, String orderId, RequestCallback<CardLevelOrderDetailMo> callback);

    void cancelOrder(int tag, OrderRequest request, RequestCallback<BaseMo> callback);

    void cancel(int tag);
}
