/*
 * Builds a film's show list from its model in the constructor. Each schedule model becomes a
 * ScheduleVo stamped with this film's id and name. The shows are then sorted by show time and
 * bucketed into DateSchedulesVo entries by the day key that DateUtils.normalizeDate gives for each
 * show time. The grouping happens once, and the getters afterwards hand out the same lists.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.helper.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A film of the cinema's show list. Its shows are grouped by day, earliest day first, and inside a
 * day by show time.
 */
public class CinemaFilmVo extends BaseObservable {
    private String filmId;
    private String filmName;
    private String poster;
    private String showRating;
    private boolean hasActivity;
    private List<DateSchedulesVo> dateSchedulesVoList = new ArrayList<DateSchedulesVo>();

    public CinemaFilmVo(CinemaFilmMo mo) {
        filmId = mo.filmId;
        filmName = mo.filmName;
        poster = mo.poster;
        // A null or empty remark shows the fixed placeholder text instead of a blank rating.
        showRating = mo.remark == null || mo.remark.length() == 0 ? "暂无评分" : mo.remark;
        hasActivity = mo.hasActivity;
        List<ScheduleVo> schedules = new ArrayList<ScheduleVo>();
        if (mo.schedules != null) {
            for (ScheduleMo scheduleMo : mo.schedules) {
                ScheduleVo schedule = new ScheduleVo(scheduleMo);
                // The film's own name and id win over whatever the show carries.
                schedule.setFilmId(filmId);
                schedule.setFilmName(filmName);
                schedules.add(schedule);
            }
        }
        Collections.sort(schedules, new Comparator<ScheduleVo>() {
            @Override
            public int compare(ScheduleVo one, ScheduleVo another) {
                // Compares the times directly rather than subtracting, so a large millisecond
                // difference never has to fit into the int result. Shows with equal times keep
                // their incoming order because Collections.sort is stable.
                return one.getShowTime() < another.getShowTime() ? -1 : (one.getShowTime() > another.getShowTime() ? 1 : 0);
            }
        });
        // Sorted shows make the days come out in order too.
        Map<Long, List<ScheduleVo>> days = new LinkedHashMap<Long, List<ScheduleVo>>();
        for (ScheduleVo schedule : schedules) {
            // Shows whose times normalize to the same value share one list. The LinkedHashMap
            // keeps its keys in first-seen order, which after the sort is ascending.
            long day = DateUtils.normalizeDate(new Date(schedule.getShowTime())).getTime();
            List<ScheduleVo> daySchedules = days.get(day);
            if (daySchedules == null) {
                daySchedules = new ArrayList<ScheduleVo>();
                days.put(day, daySchedules);
            }
            daySchedules.add(schedule);
        }
        for (Map.Entry<Long, List<ScheduleVo>> entry : days.entrySet()) {
            // Each day's list is handed over as built, so it stays sorted by show time.
            dateSchedulesVoList.add(new DateSchedulesVo(entry.getKey(), entry.getValue()));
        }
    }

    public String getFilmId() {
        return filmId;
    }

    public String getFilmName() {
        return filmName;
    }

    public String getPoster() {
        return poster;
    }

    public String getShowRating() {
        return showRating;
    }

    public boolean isHasActivity() {
        return hasActivity;
    }

    public List<DateSchedulesVo> getDateSchedulesVoList() {
        return dateSchedulesVoList;
    }
}
