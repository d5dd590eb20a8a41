package com.quanonix.ticket.app.presenter.cinema.impl;

import android.os.Bundle;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.BannerVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilterItemVo;
import com.quanonix.ticket.app.ui.activity.CinemaShowActivity;
import com.quanonix.ticket.app.ui.activity.SearchCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.AdvertisementServiceImpl;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 影院列表
 * Loads the cinemas and the banners of the chosen city for the cinema tab, builds the district and
 * feature filters from the cinemas, and opens a cinema, the city choice or the cinema search.
 * Requests carry hashCode() as their tag, so release cancels them.
 */
public class CinemaPresenter {

    static final String ALL = "全部";

    FCinemaListVInterface view;
    String cityCode;
    String latitude;
    String longitude;
    List<CinemaVo> cinemas = new ArrayList<>();
    List<BannerVo> banners = new ArrayList<>();

    private CinemaService cinemaService;
    private AdvertisementService advertisementService;

    public CinemaPresenter() {
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
        advertisementService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(), AdvertisementServiceImpl.class.getName());
    }

    /**
     * Sets the view up and caches the city list, which the city switch on location reads.
     */
    public void init(FCinemaListVInterface view, Bundle savedInstanceState) {
        this.view = view;
        // initView registers the listeners too
        view.initView();
        cinemaService.getCities(hashCode(), new CityListCallback());
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void loadCinemas() {
        cinemaService.getCinemas(hashCode(), cityCode, latitude, longitude, new CinemaListCallback(this));
    }

    /**
     * "全部" first, then each district once, in the order the cinemas come.
     */
    List<FilterItemVo> collectDistricts() {
        List<FilterItemVo> districts = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        districts.add(new FilterItemVo(ALL, ALL));
        for (CinemaVo cinema : cinemas) {
            String district = cinema.getDistrict();
            if (district != null && !seen.contains(district)) {
                seen.add(district);
                districts.add(new FilterItemVo(district, district));
            }
        }
        return districts;
    }

    /**
     * "全部" first, then each hall feature once.
     */
    List<FilterItemVo> collectFeatures() {
        List<FilterItemVo> features = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        features.add(new FilterItemVo(ALL, ALL));
        for (CinemaVo cinema : cinemas) {
            if (cinema.getFeatures() == null) {
                continue;
            }
            for (String feature : cinema.getFeatures()) {
                if (feature != null && !seen.contains(feature)) {
                    seen.add(feature);
                    features.add(new FilterItemVo(feature, feature));
                }
            }
        }
        return features;
    }

    public void loadBanners() {
        GetAdvertisementsRequest request = new GetAdvertisementsRequest();
        request.advertType = "CINEMA_BANNER";
        request.cityCode = cityCode;
        advertisementService.getAdvertisements(hashCode(), request, new CinemaBannerCallback(this));
    }

    public void selectLocation() {
        Bundle bundle = new Bundle();
        bundle.putString("skipClassName", SelectCityActivity.class.getName());
        view.pageSkip(bundle);
    }

    public void search() {
        Bundle bundle = new Bundle();
        bundle.putString("skipClassName", SearchCinemaActivity.class.getName());
        bundle.putString("selectCityCode", cityCode);
        view.pageSkip(bundle);
    }

    /**
     * Opens the show times of the cinema at position (a row of the list as last set) and stores it
     * as the chosen cinema.
     */
    public void selectCinema(int position) {
        if (position < 0 || position >= cinemas.size()) {
            return;
        }
        CinemaVo cinema = cinemas.get(position);
        PreferenceUtil.put(TicketBaseApplication.getContext(), "com.quanonix.data.CINEMA_VO", cinema);
        PreferenceUtil.put(TicketBaseApplication.getContext(), "cinemaLinkId", cinema.getCinemaLinkId());
        Bundle bundle = new Bundle();
        bundle.putString("skipClassName", CinemaShowActivity.class.getName());
        bundle.putSerializable("selectCinema", cinema);
        view.pageSkip(bundle);
    }

    /**
     * A banner with a link opens the page; otherwise its article.
     */
    public void onBannerSelected(int index) {
        if (index < 0 || index >= banners.size()) {
            return;
        }
        BannerVo banner = banners.get(index);
        if (banner.getLinkUrl() != null && banner.getLinkUrl().length() > 0) {
            view.goToWebView(banner.getLinkUrl());
        } else {
            view.goToArticleDetailView(banner.getArticleId());
        }
    }

    /**
     * Cancels the requests; with dropView the view is let go too.
     */
    public void release(boolean dropView) {
        cinemaService.cancel(hashCode());
        advertisementService.cancel(hashCode());
        if (dropView) {
            view = null;
        }
    }
}
