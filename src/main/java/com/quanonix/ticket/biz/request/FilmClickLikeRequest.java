package com.quanonix.ticket.biz.request;

/**
 * Likes a comment: targetType "FILM_COMMENT" (a film comment, by its commentId), "SUB_COMMENT" or
 * "ARTICLE" (a sub-comment, by its subCommentId). like is 1 to like.
 */
public class FilmClickLikeRequest {
    public int like = 1;
    public String targetId;
    public String targetType;
}
