package com.quanonix.ticket.biz.model;

/**
 * A banner. It opens linkUrl when set, else the article articleId. advertType APP_BANNER,
 * CINEMA_BANNER, FILM_BANNER or ARTICLE_BANNER.
 */
public class AdvertisementMo {
    public String advertId;
    public String advertType;
    public String cityCode;
    public String cinemaLinkId;
    public String title;
    public String imgUrl;
    public String linkUrl;
    public String articleId;
}
