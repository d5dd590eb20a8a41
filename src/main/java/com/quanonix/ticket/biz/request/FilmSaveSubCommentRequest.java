package com.quanonix.ticket.biz.request;

/**
 * Posts a comment on a target: targetType "FILM", "FILM_COMMENT", "ARTICLE" or "FEEDBACK" (then
 * with commentType, the kind of feedback, and the user's contacts).
 */
public class FilmSaveSubCommentRequest {
    public String targetId;
    public String targetType;
    public String commentType;
    public String content;
    public String contacts;
}
