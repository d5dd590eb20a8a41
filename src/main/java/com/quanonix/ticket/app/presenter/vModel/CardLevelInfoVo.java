package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's member-card level, the progress toward the next one and the rights of both.
 */
public class CardLevelInfoVo {
    private String levelName;
    private int growth;
    private int nextLevelId;
    private int nextLevelCode;
    private int nextLevelGrowth;
    private String growthDisplayName;
    private List<CardLevelRightsInfo> currentRights = new ArrayList<CardLevelRightsInfo>();
    private List<CardLevelRightsInfo> nextRights = new ArrayList<CardLevelRightsInfo>();

    public CardLevelInfoVo(CardLevelInfoMo mo) {
        levelName = mo.levelName;
        growth = mo.growth;
        nextLevelId = mo.nextLevelId;
        nextLevelCode = mo.nextLevelCode;
        nextLevelGrowth = mo.nextLevelGrowth;
        growthDisplayName = mo.growthDisplayName;
        if (mo.currentRights != null) {
            currentRights.addAll(mo.currentRights);
        }
        if (mo.nextRights != null) {
            nextRights.addAll(mo.nextRights);
        }
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * 0 at the top level.
     */
    public int getNextLevelId() {
        return nextLevelId;
    }

    public int getNextLevelCode() {
        return nextLevelCode;
    }

    public String getGrowthDisplayName() {
        return growthDisplayName;
    }

    /**
     * Growth still missing for the next level (0 once reached or at the top).
     */
    public int getOffsetGrowth() {
        return nextLevelId > 0 ? Math.max(0, nextLevelGrowth - growth) : 0;
    }

    /**
     * Progress toward the next level in percent, 100 at the top level.
     */
    public int getNextPercentage() {
        if (nextLevelId <= 0 || nextLevelGrowth <= 0) {
            return 100;
        }
        return Math.min(100, Math.max(0, growth * 100 / nextLevelGrowth));
    }

    public List<CardLevelRightsInfo> getCurrentRights() {
        return currentRights;
    }

    public List<CardLevelRightsInfo> getNextRights() {
        return nextRights;
    }
}
