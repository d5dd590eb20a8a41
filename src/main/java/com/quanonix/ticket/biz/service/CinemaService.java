package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.ActivityMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.List;

/**
 * Cities, cinemas, their activities and the discovery page of a cinema.
 */
public interface CinemaService {

    void getCities(int tag, RequestCallback<CitiesMo> callback);

    /**
     * The cinemas of the city, nearest first when latitude and longitude are given (distance in metres).
     */
    void getCinemas(int tag, String cityCode, String latitude, String longitude, RequestCallback<List<CinemaMo>> callback);

    /**
     * The cinemas of the city whose name or address holds the keyword.
     */
    void searchCinemas(int tag, String cityCode, String keyword, RequestCallback<List<CinemaMo>> callback);

    /**
     * The activities of the cinema, or of every cinema of the city when cinemaLinkId is null.
     */
    void getActivities(int tag, String cityCode, String cinemaLinkId, RequestCallback<List<ActivityMo>> callback);

    /**
     * Signs the signed-in account up for the activity.
     */
    void applyActivity(int tag, String activityId, RequestCallback<BaseMo> callback);

    /**
     * Two articles, two member cards and two goods of the cinema.
     */
    void getDiscoveryInfo(int tag, String cinemaLinkId, RequestCallback<DiscoveryInfoMo> callback);

    void cancel(int tag);
}
