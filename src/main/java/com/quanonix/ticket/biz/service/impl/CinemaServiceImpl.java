/*
 * Maps each cinema operation onto one cinema.* API call through BaseService.request, packing the
 * arguments into a name/value map with params and reading list answers through TypeReference so
 * each element parses as its model.
 */
package com.quanonix.ticket.biz.service.impl;

import com.alibaba.fastjson.TypeReference;
import com.quanonix.ticket.biz.model.ActivityMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.List;

public class CinemaServiceImpl extends BaseService implements CinemaService {

    @Override
    public void getCities(int tag, RequestCallback<CitiesMo> callback) {
        request(tag, "cinema.getCities", null, CitiesMo.class, callback);
    }

    @Override
    public void getCinemas(int tag, String cityCode, String latitude, String longitude, RequestCallback<List<CinemaMo>> callback) {
        // Latitude and longitude go out as strings, and when they are null they still become map
        // entries rather than being left out.
        request(tag, "cinema.getCinemas", params("cityCode", cityCode, "latitude", latitude, "longitude", longitude),
                new TypeReference<List<CinemaMo>>() {
                }.getType(), callback);
    }

    @Override
    public void searchCinemas(int tag, String cityCode, String keyword, RequestCallback<List<CinemaMo>> callback) {
        request(tag, "cinema.searchCinemas", params("cityCode", cityCode, "keyword", keyword), new TypeReference<List<CinemaMo>>() {
        }.getType(), callback);
    }

    @Override
    public void getActivities(int tag, String cityCode, String cinemaLinkId, RequestCallback<List<ActivityMo>> callback) {
        // A null cinemaLinkId is put in the map like any other value, so the city-wide case needs
        // no separate call.
        request(tag, "cinema.getActivities", params("cityCode", cityCode, "cinemaLinkId", cinemaLinkId), new TypeReference<List<ActivityMo>>() {
        }.getType(), callback);
    }

    @Override
    public void applyActivity(int tag, String activityId, RequestCallback<BaseMo> callback) {
        // Only the activity id is sent; the account to sign up is not passed as a parameter.
        request(tag, "cinema.applyActivity", params("activityId", activityId), BaseMo.class, callback);
    }

    @Override
    public void getDiscoveryInfo(int tag, String cinemaLinkId, RequestCallback<DiscoveryInfoMo> callback) {
        // The discovery info parses as one DiscoveryInfoMo object, not a list.
        request(tag, "cinema.getDiscoveryInfo", params("cinemaLinkId", cinemaLinkId), DiscoveryInfoMo.class, callback);
    }
}
