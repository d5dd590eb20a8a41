package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * Answer of the schedule list of one cinema: its films with their shows, the cinema's activities
 * and special offers.
 */
public class ScheduleListMo {
    public List<CinemaFilmMo> films;
    public List<ActivityMo> activities;
    /**
     * Short texts of the cinema's offers, one tag each.
     */
    public List<String> specialOffers;
    /**
     * Sales of a show close this many milliseconds before it starts.
     */
    public long beforeSoldTime;
    /**
     * True when the user has a member card bound at this cinema.
     */
    public boolean bindCard;
}
