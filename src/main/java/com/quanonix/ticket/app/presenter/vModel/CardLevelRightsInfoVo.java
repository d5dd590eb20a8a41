package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelRightsInfo;

/**
 * One right in the rights list of the level page. The first right of a group carries the group's
 * title; isLast marks the group's last one.
 */
public class CardLevelRightsInfoVo {
    public boolean isLast;
    private String rightsTitle;
    private String rightsName;
    private String rightsDesc;
    private String rightsIcon;

    public CardLevelRightsInfoVo(CardLevelRightsInfo mo) {
        rightsName = mo.rightsName;
        rightsDesc = mo.rightsDesc;
        rightsIcon = mo.rightsIcon;
    }

    public String getRightsTitle() {
        return rightsTitle;
    }

    public void setRightsTitle(String rightsTitle) {
        this.rightsTitle = rightsTitle;
    }

    public String getRightsName() {
        return rightsName;
    }

    public String getRightsDesc() {
        return rightsDesc;
    }

    public String getRightsIcon() {
        return rightsIcon;
    }
}
