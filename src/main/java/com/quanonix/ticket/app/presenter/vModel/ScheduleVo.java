package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One show as a row of the schedule list. It travels in intents ("schudele"), so the price
 * SpannableString, which cannot be serialized, is built lazily and dropped by
 * clearSpannableString.
 */
public class ScheduleVo extends BaseObservable implements Serializable {
    private String scheduleId;
    private String scheduleKey;
    private String filmId;
    private String filmName;
    private String filmVersion;
    private String filmLang;
    private String hallName;
    private long showTime;
    private long closeTime;
    private String price;
    private String originalPrice;
    private boolean stopSold;
    public List<PrivilegeTagSimpleVo> privilegeTagSimpleVoList;
    private transient SpannableString showDisplayPrice;
    private Boolean showStartDrawable = false;
    private Boolean showEndDrawable = false;
    private Boolean showIconfontDate = false;

    public ScheduleVo(ScheduleMo mo) {
        scheduleId = mo.scheduleId;
        scheduleKey = mo.scheduleKey;
        filmId = mo.filmId;
        filmName = mo.filmName;
        filmVersion = mo.filmVersion;
        filmLang = mo.filmLang;
        hallName = mo.hallName;
        showTime = mo.showTime;
        closeTime = mo.closeTime;
        price = mo.price;
        originalPrice = mo.originalPrice;
        stopSold = mo.stopSold;
        if (mo.privilegeTags != null && !mo.privilegeTags.isEmpty()) {
            privilegeTagSimpleVoList = new ArrayList<PrivilegeTagSimpleVo>();
            for (PrivilegeTagSimpleMo tag : mo.privilegeTags) {
                privilegeTagSimpleVoList.add(new PrivilegeTagSimpleVo(tag));
            }
        }
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScheduleKey() {
        return scheduleKey;
    }

    public String getFilmId() {
        return filmId;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public String getFilmVersion() {
        return filmVersion;
    }

    public String getHallName() {
        return hallName;
    }

    /**
     * Boxed so that callers can hand it to EmptyChecker.isEmpty(Object); null when the answer had
     * no time.
     */
    public Long getShowTime() {
        return showTime > 0 ? Long.valueOf(showTime) : null;
    }

    public boolean isStopSold() {
        return stopSold;
    }

    /**
     * Start time as "HH:mm".
     */
    public String getShowShowTime() {
        return showTime > 0 ? DateUtils.formatWithPattern(showTime, DateUtils.TIME_HM) : "";
    }

    /**
     * "HH:mm散场", or empty when the end is unknown.
     */
    public String getShowEndTime() {
        return closeTime > 0 ? DateUtils.formatWithPattern(closeTime, DateUtils.TIME_HM) + "散场" : "";
    }

    /**
     * Language and version in one line, e.g. "英语 IMAX 3D".
     */
    public String getFilmLangAndVersion() {
        StringBuilder builder = new StringBuilder();
        if (filmLang != null) {
            builder.append(filmLang);
        }
        if (filmVersion != null && filmVersion.length() > 0) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(filmVersion);
        }
        return builder.toString();
    }

    /**
     * The selling price as "￥35" with a smaller yuan sign.
     */
    public SpannableString getShowDisplayPrice() {
        if (showDisplayPrice == null) {
            showDisplayPrice = new SpannableString("￥" + MoneyFormatter.getInstance().formatMoney(price));
            showDisplayPrice.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return showDisplayPrice;
    }

    /**
     * The cinema's price as "￥45" when it is above the selling price, else null (nothing struck
     * through).
     */
    public String getShowOriginalPrice() {
        long original = MoneyFormatter.getInstance().parseAmount(originalPrice);
        if (original <= 0 || original <= MoneyFormatter.getInstance().parseAmount(price)) {
            return null;
        }
        return "￥" + MoneyFormatter.getInstance().format(original);
    }

    /**
     * Drops the cached price text so the object can be serialized into an intent.
     */
    public void clearSpannableString() {
        showDisplayPrice = null;
    }

    /**
     * Background of the privilege tags: grey once sales have stopped.
     */
    public int getTagsResId() {
        return stopSold ? R.drawable.item_privilege_tag_disabled : R.drawable.item_privilege_tag;
    }

    /**
     * The round mark at the start of each part of the day (morning, afternoon, evening).
     */
    public String getIconfontDate() {
        return TicketBaseApplication.getResString(R.string.iconf_round);
    }

    public int getIconfontColor() {
        return TicketBaseApplication.getInstance().getResources()
                .getColor(stopSold ? R.color.fourth_text : R.color.skinThemeColor);
    }

    public Boolean isShowIconfontDate() {
        return showIconfontDate;
    }

    /**
     * The time line above the row is drawn for every row but the first.
     */
    public Boolean isShowStartDrawable() {
        return showStartDrawable;
    }

    /**
     * The time line below the row is drawn for every row but the last.
     */
    public Boolean isShowEndDrawable() {
        return showEndDrawable;
    }

    public Integer getLineStartDrawable() {
        return stopSold ? R.color.fourth_text : R.color.skinThemeColor;
    }

    public Integer getLineEndDrawable() {
        return stopSold ? R.color.fourth_text : R.color.skinThemeColor;
    }

    /**
     * 0 before noon, 1 until 18:00, 2 after.
     */
    int getDayPeriod() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(showTime);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour < 12 ? 0 : (hour < 18 ? 1 : 2);
    }

    /**
     * Places the row on the day's time line; notifies the whole row.
     */
    void setTimeline(boolean hasPrevious, boolean hasNext, boolean periodStart) {
        showStartDrawable = hasPrevious;
        showEndDrawable = hasNext;
        showIconfontDate = periodStart;
        notifyChange();
    }
}
