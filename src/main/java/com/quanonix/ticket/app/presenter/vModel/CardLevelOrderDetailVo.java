/*
 * Copies a level purchase order model into plain fields at construction and formats only on read:
 * getExpireDate turns the epoch expiry into a dashed date, and getPriceLabel puts the currency
 * sign before the formatted price. The pay method is the one value moved into the nested PayInfo
 * holder instead of a field of its own.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.helper.DateUtils;

/**
 * A level purchase order as its detail page shows it.
 */
public class CardLevelOrderDetailVo {
    public static final String STATUS_LEVEL_SUCCESS = "LEVEL_SUCCESS";

    private String orderId;
    private String orderType;
    private String orderStatus;
    private long expireIn;
    private String levelName;
    private long expireDate;
    private String price;
    /**
     * Created together with the object so getPayInfo never returns null; the constructor fills
     * only payMethod.
     */
    private PayInfo payInfo = new PayInfo();

    /**
     * How the order is paid.
     */
    public static class PayInfo {
        public String payMethod;
    }

    public CardLevelOrderDetailVo(CardLevelOrderDetailMo mo) {
        orderId = mo.orderId;
        orderType = mo.orderType;
        orderStatus = mo.orderStatus;
        expireIn = mo.expireIn;
        levelName = mo.levelName;
        expireDate = mo.expireDate;
        price = mo.price;
        payInfo.payMethod = mo.payMethod;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Seconds left to pay.
     */
    public long getExpireIn() {
        return expireIn;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * When the bought level runs out, "yyyy-MM-dd".
     */
    public String getExpireDate() {
        // A zero or negative expiry gives an empty string instead of a formatted date near the
        // epoch start.
        return expireDate > 0 ? DateUtils.formatWithPattern(expireDate, DateUtils.DATE_DASH) : "";
    }

    /**
     * Amount in cents as text.
     */
    public String getPrice() {
        return price;
    }

    public String getPriceLabel() {
        // The raw price text goes to MoneyFormatter unchanged, while getPrice still returns the
        // unformatted text.
        return "￥" + MoneyFormatter.getInstance().formatMoney(price);
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }
}
