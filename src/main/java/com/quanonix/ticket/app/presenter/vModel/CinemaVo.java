package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.quanonix.ticket.biz.model.CinemaMo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A cinema. It travels in intents ("selectCinema") and is stored as JSON in the preferences
 * ("com.quanonix.data.CINEMA_VO"), hence the no-argument constructor and the setters. Its special
 * offers are screen state only: they are not serialized, and initCinemaSpecialOfferList makes
 * the holder again after a cinema was read back.
 */
public class CinemaVo extends BaseObservable implements Serializable {
    private String cinemaLinkId;
    private String name;
    private String address;
    private String phone;
    private String latitude;
    private String longitude;
    private String district;
    private List<String> features = new ArrayList<String>();
    private boolean canBindCard;
    private int distance = -1;
    private transient ObservableField<CinemaSpecialOfferListVo> cinemaSpecialOfferListVo = new ObservableField<CinemaSpecialOfferListVo>();

    public CinemaVo() {
    }

    public CinemaVo(CinemaMo mo) {
        cinemaLinkId = mo.cinemaLinkId;
        name = mo.cinemaName;
        address = mo.address;
        phone = mo.phone;
        latitude = String.valueOf(mo.latitude);
        longitude = String.valueOf(mo.longitude);
        district = mo.district;
        distance = mo.distance;
        if (mo.features != null) {
            features.addAll(mo.features);
        }
        canBindCard = mo.canBindCard;
    }

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The district the cinema is in, the value the area filter compares.
     */
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Special halls, the values the feature filter compares.
     */
    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features != null ? features : new ArrayList<String>();
    }

    public boolean canBindCard() {
        return canBindCard;
    }

    public boolean isCanBindCard() {
        return canBindCard;
    }

    public void setCanBindCard(boolean canBindCard) {
        this.canBindCard = canBindCard;
    }

    /**
     * Distance from the user in metres, -1 when unknown.
     */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * "1.2km" or "800m"; empty when unknown.
     */
    public String getDistanceLabel() {
        if (distance < 0) {
            return "";
        }
        return distance >= 1000 ? String.format(java.util.Locale.US, "%.1fkm", distance / 1000f) : distance + "m";
    }

    /**
     * Makes the offer holder if this object has none (a cinema read back from a bundle).
     */
    public void initCinemaSpecialOfferList() {
        if (cinemaSpecialOfferListVo == null) {
            cinemaSpecialOfferListVo = new ObservableField<CinemaSpecialOfferListVo>();
        }
    }

    public ObservableField<CinemaSpecialOfferListVo> getCinemaSpecialOfferListVo() {
        return cinemaSpecialOfferListVo;
    }

    public void setCinemaSpecialOfferListVo(CinemaSpecialOfferListVo offers) {
        initCinemaSpecialOfferList();
        cinemaSpecialOfferListVo.set(offers);
    }
}
