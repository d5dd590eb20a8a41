package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import com.quanonix.ticket.biz.model.ActivityMo;

import java.io.Serializable;

/**
 * An activity in short form: its name and a badge made of its one-character mark and a tag ("需会员卡"
 * when it needs a member card, else "活动").
 */
public class ActivitySimpleVo extends BaseObservable implements Serializable {
    private String activityId;
    private String activityName;
    private String shortActivityTag;
    private String tag;
    private String description;
    public ActivitySimpleVo(ActivityMo mo) {
        activityId = mo.activityId;
        activityName = mo.title;
        shortActivityTag = mo.tag;
        tag = mo.needCard ? "需会员卡" : "活动";
        description = mo.description;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getShortActivityTag() {
        return shortActivityTag;
    }

    public String getTag() {
        return tag;
    }

    public String getDescription() {
        return description;
    }

}
