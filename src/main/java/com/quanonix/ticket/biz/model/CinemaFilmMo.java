package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * One film shown by a cinema, with every show time it has there (all days together).
 */
public class CinemaFilmMo {
    public String filmId;
    public String filmName;
    public String poster;
    /**
     * Score text such as "8.5"; empty when the film has none yet.
     */
    public String remark;
    public boolean hasActivity;
    public List<ScheduleMo> schedules;
}
