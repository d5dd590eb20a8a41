package com.quanonix.ticket.biz.model;

/**
 * An article with its content (HTML).
 */
public class ArticleInfoExMo {
    public String articleId;
    public String title;
    public String imgUrl;
    public String typeName;
    public String author;
    public String summary;
    public String content;
    public String linkUrl;
}
