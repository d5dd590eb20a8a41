package com.quanonix.ticket.biz.model;

/**
 * An activity of a cinema. tag is its one-character mark ("减", "惠").
 */
public class ActivityMo {
    public String activityId;
    public String title;
    public String tag;
    public String description;
    public boolean needCard;
}
