/*
 * Copies a message model's title, content and creation time into a list row; the time stays raw
 * milliseconds until getTimeLabel formats it.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.common.helper.DateUtils;

/**
 * One message of the user's message list.
 */
public class MessageVo {
    private String title;
    private String content;
    private long createTime;
    public MessageVo(MyMessageMo mo) {
        title = mo.title;
        content = mo.content;
        createTime = mo.createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * "今天 03-05 19:50" style relative time.
     */
    public String getTimeLabel() {
        // Rebuilt from createTime on every call; nothing is cached.
        return DateUtils.formatRelativeTime(createTime, true);
    }

}
