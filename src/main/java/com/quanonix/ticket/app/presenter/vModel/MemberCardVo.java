package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.helper.DateUtils;

/**
 * A member card of the user; in an order's card list also a row that pays with points. The row
 * that stands for "pay with no card points" has notUseMemberCardPoint set and comes first.
 */
public class MemberCardVo extends SelectableVo {
    public boolean notUseMemberCardPoint;
    /**
     * Points the order would take, as shown ("200积分").
     */
    public String payPoints;
    /**
     * What paying with the card's points saves, as shown ("-￥10").
     */
    public String discountPrice;
    private String cardNo;
    private String cinemaName;
    private String cardName;
    private String levelName;
    private String balance;
    private String phone;
    private String status;
    private long expireDate;
    private String points;
    private String decription;
    private long discountValue;

    public MemberCardVo(MemberCardMo mo) {
        cardNo = mo.cardNo;
        cinemaName = mo.cinemaName;
        cardName = mo.cardName;
        levelName = mo.levelName;
        balance = mo.balance;
        phone = mo.phone;
        status = mo.status;
        expireDate = mo.expireDate;
        points = mo.points;
        payPoints = mo.payPoints != null && mo.payPoints.length() > 0 ? mo.payPoints + "积分" : "";
        long saving = MoneyFormatter.getInstance().parseAmount(mo.discountPrice);
        discountValue = saving;
        discountPrice = saving > 0 ? MoneyFormatter.getInstance().formatAmount(saving) : "";
    }

    /**
     * The "pay with no card points" row.
     */
    static MemberCardVo createNotUseMemberCardPoint() {
        MemberCardVo vo = new MemberCardVo(new MemberCardMo());
        vo.notUseMemberCardPoint = true;
        vo.decription = "不使用会员卡积分";
        return vo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public String getCardName() {
        return cardName;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * What paying with the card's points saves, in cents.
     */
    public long getDiscountValue() {
        return discountValue;
    }

    /**
     * "￥268.5".
     */
    public String getBalanceLabel() {
        return "￥" + MoneyFormatter.getInstance().formatMoney(balance);
    }

    public String getPhone() {
        return phone;
    }

    /**
     * "NORMAL" or "LOCKED".
     */
    public String getStatus() {
        return status;
    }

    public String getPoints() {
        return points;
    }

    /**
     * "有效期至yyyy-MM-dd", empty without an end.
     */
    public String getExpireDateLabel() {
        return expireDate > 0 ? "有效期至" + DateUtils.formatWithPattern(expireDate, DateUtils.DATE_DASH) : "";
    }

    /**
     * The card's text in the order's card list: the card name and number, or the text of the
     * "no card points" row.
     */
    public String getDecription() {
        if (decription != null) {
            return decription;
        }
        return (cardName != null ? cardName : "") + (cardNo != null ? " " + cardNo : "");
    }
}
