/*
 * Stand-in for the AMap location SDK (com.amap.api.location): a position with the city and district
 * it lies in (errorCode 0), or the error of a failed fix.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** No position could be had (no setting gives one). */
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;

    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String adCode;
    private String address;
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /** The city's telephone area code, e.g. "0571". */
    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /** The district's administrative code, e.g. "330106". */
    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
