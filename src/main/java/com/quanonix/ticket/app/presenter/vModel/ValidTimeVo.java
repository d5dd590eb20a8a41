package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.common.helper.DateUtils;

/**
 * One validity of a level on sale: validDate is the validity in days as text, price integer cents
 * as text. selected marks the chosen row; last the longest validity, whose row has no divider.
 */
public class ValidTimeVo {
    public String validDate;
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean last = new ObservableBoolean(false);
    private String price;
    private int levelGoodsId;

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getLevelGoodsId() {
        return levelGoodsId;
    }

    public void setLevelGoodsId(int levelGoodsId) {
        this.levelGoodsId = levelGoodsId;
    }

    /**
     * "￥30".
     */
    public String getPriceText() {
        return "￥" + MoneyFormatter.getInstance().formatMoney(price);
    }

    /**
     * The validity as shown: "7天", "3个月".
     */
    public String getTitle() {
        try {
            return DateUtils.describeDays(Integer.parseInt(validDate));
        } catch (Exception e) {
            return validDate;
        }
    }

    public String getSubtitle() {
        return getPriceText();
    }
}
