package com.quanonix.ticket.biz.model;

/**
 * A city tickets are sold in.
 */
public class CityMo {
    public String cityCode;
    public String cityName;
    public String pinyin;
}
