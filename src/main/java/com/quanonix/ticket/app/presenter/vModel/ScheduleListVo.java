/*
 * Converts a cinema's schedule answer into film rows, activity rows and special-offer strings,
 * plus the pre-sale time and the bind-card flag. The lists are created empty when the fields are
 * initialised and are only ever filled, so the getters never return null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivityMo;
import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.ScheduleListMo;

import java.util.ArrayList;
import java.util.List;

/**
 * The schedule list of one cinema turned into view objects. Missing lists in the answer become
 * empty lists.
 */
public class ScheduleListVo {
    private List<CinemaFilmVo> cinemaFilmVoList = new ArrayList<CinemaFilmVo>();
    private List<ActivitySimpleVo> cinemaActivityVoList = new ArrayList<ActivitySimpleVo>();
    private List<String> cinemaSpecialOfferList = new ArrayList<String>();
    private long beforeSoldTime;
    private boolean bindCard;

    public ScheduleListVo(ScheduleListMo mo) {
        // A null answer returns early, leaving empty lists, beforeSoldTime 0 and bindCard false.
        if (mo == null) {
            return;
        }
        if (mo.films != null) {
            // Each film and activity model becomes its own view object, in the answer's order.
            for (CinemaFilmMo filmMo : mo.films) {
                cinemaFilmVoList.add(new CinemaFilmVo(filmMo));
            }
        }
        if (mo.activities != null) {
            for (ActivityMo activityMo : mo.activities) {
                cinemaActivityVoList.add(new ActivitySimpleVo(activityMo));
            }
        }
        if (mo.specialOffers != null) {
            // The offers are plain strings and are copied as they are.
            cinemaSpecialOfferList.addAll(mo.specialOffers);
        }
        beforeSoldTime = mo.beforeSoldTime;
        bindCard = mo.bindCard;
    }

    public List<CinemaFilmVo> getCinemaFilmVoList() {
        return cinemaFilmVoList;
    }

    public List<ActivitySimpleVo> getCinemaActivityVoList() {
        return cinemaActivityVoList;
    }

    public List<String> getCinemaSpecialOfferList() {
        return cinemaSpecialOfferList;
    }

    public long getBeforeSoldTime() {
        return beforeSoldTime;
    }

    public boolean isBindCard() {
        return bindCard;
    }
}
