package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.List;

/**
 * Banners by type (APP_BANNER, CINEMA_BANNER, FILM_BANNER, ARTICLE_BANNER), city and cinema.
 */
public interface AdvertisementService {

    void getAdvertisements(int tag, GetAdvertisementsRequest request, RequestCallback<List<AdvertisementMo>> callback);

    void cancel(int tag);
}
