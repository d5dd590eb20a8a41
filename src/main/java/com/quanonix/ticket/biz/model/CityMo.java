package com.quanonix.ticket.biz.model;

/**
 * A city tickets are sold in; hot cities are listed first in the city picker.
 */
public class CityMo {
    public String cityCode;
    public String cityName;
    public String pinyin;
    public boolean hot;
}
