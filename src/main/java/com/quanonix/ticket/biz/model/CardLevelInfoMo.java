package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * The user's member-card level and the next one. nextLevelId is 0 at the top level; growth and
 * nextLevelGrowth are growth points.
 */
public class CardLevelInfoMo {
    public int levelId;
    public int levelCode;
    public String levelName;
    public int growth;
    public int nextLevelId;
    public int nextLevelCode;
    public int nextLevelGrowth;
    /**
     * Name of the growth points as shown, e.g. "成长值".
     */
    public String growthDisplayName;
    public List<CardLevelRightsInfo> currentRights;
    public List<CardLevelRightsInfo> nextRights;
}
