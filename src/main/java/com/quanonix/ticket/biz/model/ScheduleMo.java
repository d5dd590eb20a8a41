package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * One show. Times are epoch milliseconds, prices are integer cents as text ("3500" = 35.00).
 */
public class ScheduleMo {
    public String scheduleId;
    public String scheduleKey;
    public String filmId;
    public String filmName;
    /**
     * "2D", "3D", "IMAX 3D", ...
     */
    public String filmVersion;
    /**
     * Spoken language, e.g. "国语", "英语".
     */
    public String filmLang;
    public String hallName;
    public long showTime;
    public long closeTime;
    /**
     * Price the app sells the seat at.
     */
    public String price;
    /**
     * The cinema's own price, shown struck through when higher than price; may be empty.
     */
    public String originalPrice;
    public boolean stopSold;
    public List<PrivilegeTagSimpleMo> privilegeTags;
}
