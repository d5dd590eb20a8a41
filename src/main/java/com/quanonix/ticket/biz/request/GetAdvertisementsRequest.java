package com.quanonix.ticket.biz.request;

/**
 * Asks for the banners of one type (APP_BANNER, CINEMA_BANNER, FILM_BANNER, ARTICLE_BANNER) for a
 * city and, optionally, a cinema.
 */
public class GetAdvertisementsRequest {
    public String advertType;
    public String cityCode;
    public String cinemaLinkId;
}
