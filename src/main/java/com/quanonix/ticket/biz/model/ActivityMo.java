package com.quanonix.ticket.biz.model;

/**
 * An activity of a cinema. tag is its one-character mark ("减", "惠"); startDate and endDate are
 * epoch milliseconds.
 */
public class ActivityMo {
    public String activityId;
    public String cinemaLinkId;
    public String cinemaName;
    public String title;
    public String tag;
    public String description;
    public String imgUrl;
    public long startDate;
    public long endDate;
    public boolean needCard;
    public boolean applied;
}
