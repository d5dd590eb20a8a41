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
    private String img;
    private String cinemaName;
    private String description;
    private long showTime;
    private long createTime;
    private long expireIn;
    private int count;

    public OrderItem(OrderMo mo) {
        orderId = mo.orderId;
        orderType = mo.orderType;
        orderStatus = mo.orderStatus;
        name = mo.name;
        img = mo.img;
        cinemaName = mo.cinemaName;
        description = mo.description;
        showTime = mo.showTime;
        createTime = mo.createTime;
        expireIn = mo.expireIn;
        count = mo.count;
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

    public String getOrderStatus() {
        return orderStatus;
    }

    public boolean isWaitPay() {
        return "WAIT_PAY".equals(orderStatus) || "WAIT_LEVEL".equals(orderStatus);
    }

    /**
     * The state as shown.
     */
    public String getStatusLabel() {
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
            default:
                return orderStatus;
        }
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getDescription() {
        return description;
    }

    public int getCount() {
        return count;
    }

    /**
     * Seconds left to pay.
     */
    public long getExpireIn() {
        return expireIn;
    }

    /**
     * When the show starts, "今天 03-05 19:30" style; for orders without a show when it was made.
     */
    public String getTimeLabel() {
        long time = showTime > 0 ? showTime : createTime;
        return time > 0 ? DateUtils.formatRelativeTime(time, true) : "";
    }
}
