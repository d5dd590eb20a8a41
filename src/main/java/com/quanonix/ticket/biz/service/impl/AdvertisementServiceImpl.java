/*
 * Fetches banners with one call to advert.getAdvertisements, sending the GetAdvertisementsRequest
 * object as its parameters and reading the answer as a list of AdvertisementMo.
 */
package com.quanonix.ticket.biz.service.impl;

import com.alibaba.fastjson.TypeReference;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.List;

public class AdvertisementServiceImpl extends BaseService implements AdvertisementService {

    @Override
    public void getAdvertisements(int tag, GetAdvertisementsRequest request, RequestCallback<List<AdvertisementMo>> callback) {
        // The TypeReference keeps the element type, so each entry parses as an AdvertisementMo.
        request(tag, "advert.getAdvertisements", request, new TypeReference<List<AdvertisementMo>>() {
        }.getType(), callback);
    }
}
