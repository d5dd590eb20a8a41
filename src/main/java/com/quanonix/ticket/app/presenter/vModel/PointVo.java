package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.common.helper.DateUtils;

/**
 * One row of the points history. month is set only on the first row of a month, whose header
 * then shows.
 */
public class PointVo {
    private String description;
    private int points;
    private long createTime;
    private String month;

    public PointVo(AccountPointDetail mo) {
        description = mo.description;
        points = mo.points;
        createTime = mo.createTime;
    }

    public String getTitle() {
        return description;
    }

    /**
     * Signed change, "+20" or "-100".
     */
    public String getPoints() {
        return points > 0 ? "+" + points : String.valueOf(points);
    }

    /**
     * "yyyy年MM月" of the change.
     */
    public String getCreatedMonth() {
        return DateUtils.formatWithPattern(createTime, DateUtils.YEAR_MONTH_CN);
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

}
