package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

/**
 * A member-card level in the level grid of the buy page, with its validities on sale and its
 * rights (one per line). enabled is false for levels below the user's own.
 */
public class LevelVo {
    public int levelId;
    public ObservableBoolean enabled = new ObservableBoolean(true);
    public ObservableBoolean selected = new ObservableBoolean(false);
    private String levelName;
    private int levelNumber;
    private String rights;
    private List<ValidTimeVo> validTimes = new ArrayList<ValidTimeVo>();

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public void setLevelNumber(int levelNumber) {
        this.levelNumber = levelNumber;
    }

    public String getRights() {
        return rights;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }

    public List<ValidTimeVo> getValidTimes() {
        return validTimes;
    }
}
