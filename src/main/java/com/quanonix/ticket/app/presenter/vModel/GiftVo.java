/*
 * Copies one points-mall gift from the data layer into the fields its row and detail page bind to,
 * and derives display texts from its points and stock. formatPoints is shared with GiftOrderVo so
 * both show points the same way.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.quanonix.ticket.biz.model.GiftMo;

/**
 * A gift of the points mall, as a row and as its detail page.
 */
public class GiftVo extends BaseObservable {
    private String id;
    private String cinemaLinkId;
    private String name;
    private String img;
    private String desc;
    private String notice;
    private int points;
    private int stock;

    public GiftVo(GiftMo mo) {
        id = mo.giftId;
        cinemaLinkId = mo.cinemaLinkId;
        name = mo.name;
        img = mo.picUrl;
        desc = mo.description;
        notice = mo.notice;
        points = mo.points;
        stock = mo.stock;
    }

    public String getId() {
        return id;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public String getNotice() {
        return notice;
    }

    public int getPoints() {
        return points;
    }

    /**
     * Zero or a negative stock counts as none left, the same test getFormatedInventoryLabel uses
     * to choose between the count and "已兑完".
     */
    public boolean hasStock() {
        return stock > 0;
    }

    /**
     * "1500积分" with a smaller "积分".
     */
    public Spanned getFormatedPoints() {
        return formatPoints(points);
    }

    /**
     * "剩余20件", or "已兑完" when none is left.
     */
    public String getFormatedInventoryLabel() {
        return stock > 0 ? "剩余" + stock + "件" : "已兑完";
    }

    /**
     * Package-private so GiftOrderVo can build its points text with it too.
     */
    static Spanned formatPoints(int points) {
        String number = String.valueOf(points);
        SpannableString text = new SpannableString(number + "积分");
        // The span runs from the end of the number to the end of the text, so only the suffix
        // shrinks to 70%: for 300 the text has 5 characters and characters 3 to 5 are scaled.
        text.setSpan(new RelativeSizeSpan(0.7f), number.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
