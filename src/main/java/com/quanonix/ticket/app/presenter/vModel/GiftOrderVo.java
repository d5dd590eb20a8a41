package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.text.Spanned;

import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.common.helper.DateUtils;

/**
 * A gift exchanged with points, as a row and as its detail page. While the gift is being issued
 * there is no code yet.
 */
public class GiftOrderVo extends BaseObservable {
    private String orderId;
    private String name;
    private String img;
    private String status;
    private String couponCode;
    private String description;
    private String notice;
    private int points;
    private long createTime;

    public GiftOrderVo(GiftOrderMo mo) {
        orderId = mo.orderId;
        name = mo.giftName;
        img = mo.picUrl;
        status = mo.status;
        couponCode = mo.couponCode;
        description = mo.description;
        notice = mo.notice;
        points = mo.points;
        createTime = mo.createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    /**
     * "SUCCESS" or "WAITING".
     */
    public String getStatus() {
        return status;
    }

    /**
     * The code to collect the gift with, "等待发放" while it is being issued.
     */
    public String getCouponCode() {
        return couponCode != null && couponCode.length() > 0 ? couponCode : "等待发放";
    }

    public String getDescription() {
        return description;
    }

    public String getNotice() {
        return notice;
    }

    /**
     * "300积分" with a smaller "积分".
     */
    public Spanned getFormatedPoints() {
        return GiftVo.formatPoints(points);
    }

    /**
     * "yyyy-MM-dd HH:mm".
     */
    public String getCreateTimeLabel() {
        return createTime > 0 ? DateUtils.formatWithPattern(createTime, DateUtils.DATETIME_MINUTE_SHORT) : "";
    }
}
