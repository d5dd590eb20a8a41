/*
 * Drives the page for one membership-card upgrade order. setOrderId starts the order-detail
 * request through CouponService, and LevelOrderDetailCallback fills orderDetail, sets waitLevel
 * and timerVisible, and may start the countdown. pay and cancelOrder read the loaded orderDetail,
 * so they need a successful detail load first. Each request is tagged with this presenter's
 * hashCode, which onPause passes to service.cancel.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.biz.requestMo.OrderRequest;
import com.quanonix.ticket.biz.service.CouponService;
import com.quanonix.ticket.biz.service.impl.CouponServiceImpl;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.widget.TimerTextView;

/**
 * 会员卡升级订单
 */


public class CardLevelOrderPresenter2 extends DefaultActivityCallbacks {
    static final String TAG = CardLevelOrderPresenter2.class.getSimpleName();

    // 等待升级
    public ObservableBoolean waitLevel = new ObservableBoolean(false);
    //显示时间展示
    public ObservableBoolean timerVisible = new ObservableBoolean(false) ;
    // 升级订单
    public ObservableField<CardLevelOrderDetailVo> orderDetail = new ObservableField<>();
    // 会员卡升级订单id
    private String orderId;

    /*计时器*/
    TimerTextView timer ;

    private CouponService service ;

    public CardLevelOrderPresenter2(Activity activity) {
        super(activity);
        service = (CouponService) ShawshankServiceManager.getSafeShawshankService(CouponService.class.getName(), CouponServiceImpl.class.getName());

    }

    /**
     * setTimer must be called before a WAIT_LEVEL detail arrives, because startCountdown
     * dereferences timer.
     */
    public void setTimer(TimerTextView timer){

        this.timer = timer ;
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;

        // Setting the id triggers the request straight away; there is no separate load call.
        loadOrderDetail();
    }


    /**
     * 加载订单详情,
     */
    void loadOrderDetail() {

        service.getLevelOrderDetail(hashCode(), orderId, new LevelOrderDetailCallback(this));
    }

    /**
     * 调用支付方法,进行订单支付
     */
    public void pay() {

        // The order id goes through String.valueOf, so a null id becomes the text "null". Payment
        // events are routed to LevelOrderPayCallback.
        PayManager.getInstance().pay(activity, String.valueOf(orderId), orderDetail.get().getPayInfo().payMethod, null , null, new LevelOrderPayCallback(this));

    }

    /**
     * 订单倒计时
     *
     * @param seconds
     */
    public void startCountdown(long seconds) {
        // Any running countdown is stopped before restarting, because the timeout listener reloads
        // the detail and that reload can call this method again.
        timer.stopTimer();
        timer.setTimerHint(R.string.count_down_time_tips);
        timer.setOnTimeoutListener(new LevelOrderTimeoutListener(this));
        timer.startTimer(seconds);


    }

    /**
     * 取消订单
     */
    public void cancelOrder(){

        // The id and type come from the loaded detail, not from the orderId field.
        OrderRequest request = new OrderRequest(orderDetail.get().getOrderId(),orderDetail.get().getOrderType());
        service.cancelOrder(hashCode(),request,new LevelOrderCancelCallback(this)) ;

    }

    /*取消请求*/
    @Override
    public void onPause() {
        super.onPause();
        // Cancels the requests started with this presenter's hashCode, including the detail and
        // cancel-order requests.
        service.cancel(hashCode());
    }
}
