package com.quanonix.ticket.biz.model;

/**
 * A comment. A comment on a film has its own id in commentId and no
 * subCommentId; any other comment (on an article, a film comment, feedback) has its own id in
 * subCommentId and the id of what it comments in commentId. createTime is epoch milliseconds; liked
 * is true when the signed-in user liked it, mine when the user wrote it.
 */
public class FilmCommentMo {
    public String commentId;
    public String subCommentId;
    public String nickname;
    public String headimgUrl;
    public String content;
    public long createTime;
    public int likeCount;
    public boolean liked;
    public boolean mine;
}
