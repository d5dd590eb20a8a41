package com.quanonix.ticket.app.presenter.cinema.impl;

import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Caches the city list where the city switch on location reads it.
 */
class CityListCallback extends ServiceCallback<CitiesMo> {

    @Override
    public void onSuccess(CitiesMo result) {
        if (result != null) {
            PreferenceUtil.put(TicketBaseApplication.getContext(), "com.quanonix.data.LAST_CITY_LIST", result);
        }
    }
}
