package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import com.quanonix.ticket.common.helper.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The shows of one film on one day. date is the start of that day in epoch milliseconds.
 */
public class DateSchedulesVo extends BaseObservable {
    /**
     * Set by the presenter on the day the user picked.
     */
    public boolean selected;
    private long date;
    private List<ScheduleVo> scheduleVoList;

    public DateSchedulesVo(long date, List<ScheduleVo> scheduleVoList) {
        this.date = date;
        this.scheduleVoList = scheduleVoList != null ? scheduleVoList : new ArrayList<ScheduleVo>();
    }

    public long getDate() {
        return date;
    }

    /**
     * "今天", "明天", "后天", the weekday name for the rest of the week, else "MM-dd". Days are
     * counted from the server time.
     */
    public String getDateTag() {
        if (DateUtils.isToday(date)) {
            return "今天";
        } else if (date >= DateUtils.dateAfterDays(0).getTime()) {
            if (date < DateUtils.dateAfterDays(2).getTime()) {
                return "明天";
            } else if (date < DateUtils.dateAfterDays(3).getTime()) {
                return "后天";
            } else if (date < DateUtils.dateAfterDays(7).getTime()) {
                return DateUtils.getWeekdayName(date);
            }
        }
        return DateUtils.formatWithPattern(date, DateUtils.MONTH_DAY_DASH);
    }

    public List<ScheduleVo> getScheduleVoList() {
        return scheduleVoList;
    }

    /**
     * The shows of the given list that have not started yet, in order. Each kept show learns its
     * place on the day's time line (first, last, first of its part of the day).
     */
    public List<ScheduleVo> filterScheduleVo(List<ScheduleVo> schedules) {
        List<ScheduleVo> result = new ArrayList<ScheduleVo>();
        if (schedules == null) {
            return result;
        }
        for (ScheduleVo schedule : schedules) {
            if (schedule != null && schedule.getShowTime() != null && !DateUtils.isPast(schedule.getShowTime())) {
                result.add(schedule);
            }
        }
        int lastPeriod = -1;
        for (int i = 0; i < result.size(); i++) {
            ScheduleVo schedule = result.get(i);
            int period = schedule.getDayPeriod();
            schedule.setTimeline(i > 0, i < result.size() - 1, period != lastPeriod);
            lastPeriod = period;
        }
        return result;
    }
}
