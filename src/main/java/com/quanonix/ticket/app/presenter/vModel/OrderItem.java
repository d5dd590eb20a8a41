/*
 * Copies an order model's id, type, status, names and two timestamps into a serializable list row,
 * then derives display text on demand. isWaitPay and getStatusLabel read the status code, and
 * getTimeLabel picks which timestamp to show. Nothing changes after construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.helper.DateUtils;

import java.io.Serializable;

/**
 * An order as a row of the user's order lists.
 */
public class OrderItem implements Serializable {
    private String orderId;
    private String orderType;
    private String orderStatus;
    private String name;
    private String cinemaName;
    private long showTime;
    private long createTime;

    public OrderItem(OrderMo mo) {
        orderId = mo.orderId;
        orderType = mo.orderType;
        orderStatus = mo.orderStatus;
        name = mo.name;
        cinemaName = mo.cinemaName;
        showTime = mo.showTime;
        createTime = mo.createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * "TICKET", "GOODS", "LEVEL_GOODS" or "RECHARGE".
     */
    public String getOrderType() {
        return orderType;
    }

    /**
     * Both the plain and the LEVEL pending codes count as awaiting payment; they are the same two
     * that getStatusLabel shows as 待支付.
     */
    public boolean isWaitPay() {
        return "WAIT_PAY".equals(orderStatus) || "WAIT_LEVEL".equals(orderStatus);
    }

    /**
     * The state as shown.
     */
    public String getStatusLabel() {
        // Needed before the switch, since switching on a null String throws NullPointerException.
        if (orderStatus == null) {
            return "";
        }
        switch (orderStatus) {
            case "WAIT_PAY":
            case "WAIT_LEVEL":
                return "待支付";
            case "SUCCESS":
            case "LEVEL_SUCCESS":
                return "交易成功";
            case "CANCELLED":
                return "已取消";
            case "REFUNDED":
                return "已退款";
            case "CLOSED":
                return "已关闭";
            // An unknown code is shown as the raw code rather than an empty label.
            default:
                return orderStatus;
        }
    }

    public String getName() {
        return name;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    /**
     * When the show starts, "今天 03-05 19:30" style; for orders without a show when it was made.
     */
    public String getTimeLabel() {
        // The show time wins when it is positive. For example, showTime 0 with createTime set uses
        // createTime, and both at 0 give an empty string.
        long time = showTime > 0 ? showTime : createTime;
        return time > 0 ? DateUtils.formatRelativeTime(time, true) : "";
    }
}
