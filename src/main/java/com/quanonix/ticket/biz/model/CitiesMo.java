package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * The cities the app sells tickets in (also cached in the preferences as
 * "com.quanonix.data.LAST_CITY_LIST").
 */
public class CitiesMo {
    public List<CityMo> cities;
}
