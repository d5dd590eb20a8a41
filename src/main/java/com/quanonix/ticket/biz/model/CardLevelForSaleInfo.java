package com.quanonix.ticket.biz.model;

/**
 * A level, or a level with one validity on sale. validDate is the validity in days as text
 * ("30", "365"); price is integer cents as text.
 */
public class CardLevelForSaleInfo {
    public int levelId;
    public String levelName;
    public int levelNumber;
    public String validDate;
    public String price;
    public int levelGoodsId;
}
