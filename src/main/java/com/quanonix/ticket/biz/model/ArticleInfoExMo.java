package com.quanonix.ticket.biz.model;

/**
 * An article with its content (HTML).
 */
public class ArticleInfoExMo {
    public String title;
    public String imgUrl;
    public String content;
}
