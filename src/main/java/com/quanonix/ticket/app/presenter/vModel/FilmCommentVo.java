package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.common.helper.DateUtils;

import java.io.Serializable;

/**
 * A comment row. A sub-comment (a reply, or a comment on an article) is liked and removed by its
 * subCommentId; a film comment by its commentId. A like notifies the whole row.
 */
public class FilmCommentVo extends BaseObservable implements Serializable {
    private String commentId;
    private String subCommentId;
    private String nickname;
    private String headimgUrl;
    private String content;
    private long createTime;
    private int likeCount;
    private boolean liked;
    private boolean mine;
    private boolean fristSubComment;

    public FilmCommentVo(FilmCommentMo mo) {
        commentId = mo.commentId;
        subCommentId = mo.subCommentId;
        nickname = mo.nickname;
        headimgUrl = mo.headimgUrl;
        content = mo.content;
        createTime = mo.createTime;
        likeCount = mo.likeCount;
        liked = mo.liked;
        mine = mo.mine;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getSubCommentId() {
        return subCommentId;
    }

    public boolean isSubComment() {
        return subCommentId != null && subCommentId.length() > 0;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public String getContent() {
        return content;
    }

    /**
     * "今天 03-05 21:00" style relative time.
     */
    public String getTimeLabel() {
        return createTime > 0 ? DateUtils.formatRelativeTime(createTime, true) : "";
    }

    /**
     * True when the signed-in user wrote it (it can be removed).
     */
    public boolean isMine() {
        return mine;
    }

    public String getLikeCount() {
        return String.valueOf(likeCount);
    }

    /**
     * Counts one more like and answers the new count as shown.
     */
    public CharSequence setLikeCount() {
        likeCount++;
        notifyChange();
        return getLikeCount();
    }

    /**
     * True when the signed-in user liked it.
     */
    public boolean getLikeStatus() {
        return liked;
    }

    /**
     * 1 = liked, anything else = not liked.
     */
    public void setLikeStatus(int likeStatus) {
        liked = likeStatus == 1;
        notifyChange();
    }

    /**
     * Set on the first reply under a comment.
     */
    public boolean isFristSubComment() {
        return fristSubComment;
    }

    public void setFristSubComment(boolean fristSubComment) {
        this.fristSubComment = fristSubComment;
        notifyChange();
    }
}
