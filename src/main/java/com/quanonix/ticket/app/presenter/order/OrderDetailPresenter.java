package com.quanonix.ticket.app.presenter.order;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.OrderItem;
import com.quanonix.ticket.biz.model.OrderDetailMo;
import com.quanonix.ticket.biz.model.OrderGoodsMo;
import com.quanonix.ticket.biz.model.TicketCodeMo;
import com.quanonix.ticket.biz.requestMo.OrderRequest;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.widget.TimerTextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 订单详情: the order of the extras "orderId" / "orderType" through OrderService. An order waiting for
 * payment counts down its time left and can be paid (PayManager) or cancelled; a refundable one can
 * be refunded; each action reloads the order. Requests carry hashCode() as their tag.
 */
public class OrderDetailPresenter extends DefaultActivityCallbacks {

    /**
     * The barcode format of the ticket codes (CodesPageAdapter's key "code-format").
     */
    static final String CODE_FORMAT = "CODE128";

    public ObservableField<String> filmName = new ObservableField<>();
    public ObservableField<String> cinemaName = new ObservableField<>();
    public ObservableField<String> showTime = new ObservableField<>();
    public ObservableField<String> seatInfo = new ObservableField<>();
    public ObservableField<String> goodsInfo = new ObservableField<>();
    /**
     * The goods row's fold: each good with its price.
     */
    public ObservableField<String> goodsDetail = new ObservableField<>();
    public ObservableField<String> totalPrice = new ObservableField<>();
    public ObservableField<String> orderStatus = new ObservableField<>();
    public ObservableBoolean waitPay = new ObservableBoolean(false);
    public ObservableBoolean refundable = new ObservableBoolean(false);
    public ObservableBoolean hasCodes = new ObservableBoolean(false);
    public ObservableBoolean hasGoods = new ObservableBoolean(false);
    public ObservableBoolean loadFailed = new ObservableBoolean(false);

    String orderId;
    String orderType;
    OrderDetailMo order;
    TimerTextView timer;

    private OrderService orderService;
    private MemberCardService memberCardService;

    public OrderDetailPresenter(Activity activity) {
        super(activity);
        Intent intent = activity.getIntent();
        orderId = intent.getStringExtra("orderId");
        orderType = intent.getStringExtra("orderType");
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());
    }

    /**
     * The countdown of an order waiting for payment; its timeout listener stays the host's.
     */
    public void setTimer(TimerTextView timer) {
        this.timer = timer;
    }

    public void loadOrder() {
        orderService.getOrderDetail(hashCode(), orderId, orderType, new OrderDetailCallback(this));
    }

    /**
     * Shows the loaded order; only an unpaid order with time left counts down.
     */
    void showOrder(OrderDetailMo mo) {
        order = mo;
        OrderItem item = new OrderItem(mo);
        filmName.set(mo.name);
        cinemaName.set(join(" ", mo.cinemaName, mo.hallName));
        showTime.set(join(" ", item.getTimeLabel(), mo.filmVersion, mo.language));
        seatInfo.set(mo.seatList != null && !mo.seatList.isEmpty() ? TextUtils.join(" ", mo.seatList) : mo.seats);
        StringBuilder goods = new StringBuilder();
        StringBuilder detail = new StringBuilder();
        if (mo.goods != null) {
            for (OrderGoodsMo good : mo.goods) {
                if (goods.length() > 0) {
                    goods.append('\n');
                    detail.append('\n');
                }
                goods.append(good.name).append(" x").append(good.count);
                detail.append(good.name).append(' ').append(activity.getString(R.string.money))
                        .append(MoneyFormatter.getInstance().formatMoney(good.price)).append(" x").append(good.count);
            }
        }
        goodsInfo.set(goods.toString());
        goodsDetail.set(detail.toString());
        hasGoods.set(goods.length() > 0);
        totalPrice.set(activity.getString(R.string.money) + MoneyFormatter.getInstance().formatMoney(mo.amount));
        orderStatus.set(item.getStatusLabel());
        boolean unpaid = "WAIT_PAY".equals(mo.orderStatus) && mo.expireIn > 0;
        waitPay.set(unpaid);
        refundable.set(mo.refundable);
        hasCodes.set("SUCCESS".equals(mo.orderStatus) && mo.codes != null && !mo.codes.isEmpty());
        loadFailed.set(false);
        if (timer != null) {
            timer.stopTimer();
            if (unpaid) {
                timer.setTimerHint(R.string.count_down_time_tips);
                timer.startTimer(mo.expireIn);
            }
        }
    }

    private static String join(String separator, String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append(separator);
                }
                text.append(part);
            }
        }
        return text.toString();
    }

    /**
     * Pays the order with its pay method; the result reloads it. An order for card payment is paid with
     * the account's card at the order's cinema (OrderCardCallback).
     */
    public void payOrder() {
        if (order == null) {
            return;
        }
        if (PayManager.PAY_METHOD_CARD.equals(order.payMethod)) {
            memberCardService.getMemberCards(hashCode(), order.cinemaLinkId, new OrderCardCallback(this));
            return;
        }
        PayManager.getInstance().pay(activity, orderId, order.payMethod, null, null, new OrderPayCallback(this));
    }

    public void cancelOrder() {
        orderService.cancelOrder(hashCode(), new OrderRequest(orderId, orderType), new OrderActionCallback(this));
    }

    public void refundTicket() {
        orderService.refundOrder(hashCode(), new OrderRequest(orderId, orderType), new OrderActionCallback(this));
    }

    /**
     * The time to pay is over: the order is read again (now expired).
     */
    public void onCountdownFinish() {
        waitPay.set(false);
        loadOrder();
    }

    public String getCinemaPhone() {
        return order == null || order.cinemaPhone == null ? "" : order.cinemaPhone;
    }

    /**
     * The order's codes in CodesPageAdapter's form: key "code-format", value the code's name.
     */
    public Map<String, String> getCodes() {
        Map<String, String> codes = new LinkedHashMap<String, String>();
        if (order != null && order.codes != null) {
            for (TicketCodeMo code : order.codes) {
                codes.put(code.code + "-" + CODE_FORMAT, code.name);
            }
        }
        return codes;
    }
}
