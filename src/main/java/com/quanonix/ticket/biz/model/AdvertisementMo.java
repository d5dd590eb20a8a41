package com.quanonix.ticket.biz.model;

/**
 * A banner. It opens linkUrl when set, else the article articleId.
 */
public class AdvertisementMo {
    public String imgUrl;
    public String linkUrl;
    public String articleId;
}
