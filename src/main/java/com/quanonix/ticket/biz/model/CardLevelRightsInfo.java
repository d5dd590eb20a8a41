package com.quanonix.ticket.biz.model;

/**
 * One right of a member-card level.
 */
public class CardLevelRightsInfo {
    public int levelId;
    public String rightsName;
    public String rightsDesc;
    public String rightsIcon;
}
