/*
 * Copies the counters of an AccountExtendMo into text-ready getters for the "mine" page's data
 * binding. Values are fixed at construction, with defaults for missing ones: a null point shows
 * "0", and a null growth name falls back to "成长值".
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import com.quanonix.ticket.biz.model.AccountExtendMo;

/**
 * The counters of the "mine" page, as texts.
 */
public class AccountExtendVo extends BaseObservable {
    private String levelCode;
    private boolean buyLevelLimit;
    private String point;
    private int unreadMessageCount;
    private int cardCount;
    private int couponCount;
    private int growth;
    private String growthDisplayName;
    private String growthByComment;

    /**
     * mo must not be null, since every field is read from it directly.
     */
    public AccountExtendVo(AccountExtendMo mo) {
        levelCode = mo.levelCode;
        buyLevelLimit = mo.buyLevelLimit;
        point = mo.point;
        unreadMessageCount = mo.unreadMessageCount;
        cardCount = mo.cardCount;
        couponCount = mo.couponCount;
        growth = mo.growth;
        // Both growth texts use this name, so the fallback keeps them from showing "null".
        growthDisplayName = mo.growthDisplayName != null ? mo.growthDisplayName : "成长值";
        growthByComment = mo.growthByComment;
    }

    public String getLevelCode() {
        return levelCode;
    }

    /**
     * True when a level can be bought (the badge on the level entry shows).
     */
    public boolean isBuyLevelLimit() {
        return buyLevelLimit;
    }

    public String getPoint() {
        return point != null ? point : "0";
    }

    /**
     * The unread count, "99+" above 99.
     */
    public String getUnreadMessageCount() {
        // For example, 120 gives "99+", 99 gives "99" and 0 gives "0".
        return unreadMessageCount > 99 ? "99+" : String.valueOf(unreadMessageCount);
    }

    public boolean hasUnreadMessage() {
        return unreadMessageCount > 0;
    }

    public String getCardCount() {
        return String.valueOf(cardCount);
    }

    public String getCouponCount() {
        return String.valueOf(couponCount);
    }

    /**
     * "成长值 120".
     */
    public String getGrowthInfo() {
        return growthDisplayName + " " + growth;
    }

    /**
     * What a film comment earns, e.g. "评论可得10成长值"; empty when it earns nothing.
     */
    public String getCommentTipByGrowthName() {
        // Only the exact text "0" counts as earning nothing; "00" or " 0" still produce a tip.
        if (growthByComment == null || growthByComment.length() == 0 || "0".equals(growthByComment)) {
            return "";
        }
        return "评论可得" + growthByComment + growthDisplayName;
    }

    public String getGrowthByComment() {
        return growthByComment;
    }
}
