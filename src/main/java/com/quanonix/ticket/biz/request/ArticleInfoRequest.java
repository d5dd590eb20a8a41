package com.quanonix.ticket.biz.request;

/**
 * Asks for one article with its details.
 */
public class ArticleInfoRequest {
    public String articleId;
}
