package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * The member-card levels on sale. levels holds one entry per level; forSaleLevels one entry per
 * level and validity (each with its own levelGoodsId and price); rights the rights of every level.
 */
public class CardLevelGoodsMo {
    public List<CardLevelForSaleInfo> levels;
    public List<CardLevelForSaleInfo> forSaleLevels;
    public List<CardLevelRightsInfo> rights;
    /**
     * levelNumber of the user's current level; lower levels cannot be bought.
     */
    public int currentLevelNumber;
    /**
     * Purchase notice shown before paying.
     */
    public String warningInfo;
}
