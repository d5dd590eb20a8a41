package com.quanonix.ticket.biz.request;

/**
 * Removes one of the signed-in user's sub-comments.
 */
public class FilmRemoveSubCommentRequest {
    public String subCommentId;
}
