package com.quanonix.ticket.biz.model;

/**
 * An article in short form; publishTime is epoch milliseconds.
 */
public class ArticleMo {
    public String articleId;
    public String title;
    public String titleImg;
    public String typeName;
    public String summary;
    public long publishTime;
}
