/*
 * Gets the device location once through LocationHelper and saves the city and coordinates in
 * preferences. When the current city differs from the selected one and appears in the cached city
 * list, it tears down the tab presenter. onStart stops any earlier request, starts a new one and
 * schedules a 12-second LocationTimeoutCallback that stops it. onLocationChanged stops the request
 * as soon as a complete location arrives. setActivity, setView and setTabPresenter must be called
 * first, since the callback uses all three.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.app.presenter.contract.PageContract;
import com.quanonix.ticket.app.presenter.shared.LocationHelper;
import com.quanonix.ticket.app.presenter.tab.TabPresenter;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.preference.PreferenceUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LocationPresenter implements AMapLocationListener, PageContract.PagePresenter {
    Activity activity;
    LocationHelper requester;
    TabPresenter tabPresenter;
    PageContract.PageView host;
    /**
     * Last non-null location received, kept even when it lacks fields and is therefore not saved.
     */
    AMapLocation lastLocation;
    @Override
    public void setView(PageContract.PageView host) {
        this.host = host;
    }
    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void setTabPresenter(TabPresenter presenter) {
        this.tabPresenter = presenter;
    }

    @Override
    public void onStart() {
        // Stopping the previous helper first keeps only one request running when onStart is called
        // again through refresh.
        onDestroy();
        requester = new LocationHelper(this);
        requester.startLocation();
        // 定位超时销毁请求
        Observable.timer(12L, TimeUnit.SECONDS, Schedulers.newThread())
                .subscribe(new LocationTimeoutCallback(this));
    }

    @Override
    public void onDestroy() {
        if (requester != null) requester.stopLocation();
        requester = null;
    }

    @Override
    public void refresh() {
        onStart();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            this.lastLocation = aMapLocation;
            Double lat = aMapLocation.getLatitude();
            Double lng = aMapLocation.getLongitude();
            EmptyChecker checker = EmptyChecker.getInstance();
            String city = aMapLocation.getCity();
            String cityCode = aMapLocation.getCityCode();
            String adCode = aMapLocation.getAdCode();
            // 将区县编码转换为城市编码
            if (adCode != null && adCode.length() >= 2) {
                // For example 110105 becomes 110100, and a two-character code becomes just 00.
                adCode = adCode.substring(0, adCode.length() - 2) + "00";
            }
            // A location missing any of these values is ignored, and the request keeps running
            // until the timeout stops it.
            if (checker.isEmpty(lat) || checker.isEmpty(lng)
                    || checker.isEmpty(city)
                    || checker.isEmpty(cityCode)
                    || checker.isEmpty(adCode))
                return;
            // The saved cityCode is the converted adCode, not the location's own cityCode.
            PreferenceUtil.put(activity, "cityCode", adCode);
            PreferenceUtil.put(activity, "cityName", city);
            PreferenceUtil.put(activity, "longitude", lng);
            PreferenceUtil.put(activity, "latitude", lat);
            // 关闭
            onDestroy();
            // 地址发生变更
            if (!adCode.equals(PreferenceUtil.get(activity, "selectCityCode"))) {
                // 确认城市在区域内时
                if (isCityInList(adCode)) {
                    // Only a changed city that the cached list contains triggers a reload: the
                    // host shows loading and the tab presenter is torn down.
                    host.showLoading();
                    tabPresenter.onDestroy();
                }
            }
        }
    }

    /**
     * 判断城市是否在缓存的城市列表中
     *
     * @return 是否位于可用区域
     */
    boolean isCityInList(String cityCode) {
        // Returns true only when the cached city list holds an entry whose cityCode equals the
        // given code; a missing cache or an empty list gives false.
        CitiesMo citiesObj = PreferenceUtil.get(activity, "com.quanonix.data.LAST_CITY_LIST", CitiesMo.class);
        EmptyChecker checker = EmptyChecker.getInstance();
        if (!checker.isEmpty(citiesObj) && !checker.isEmpty(citiesObj.cities))
            for (CityMo c : citiesObj.cities) {
                // cityCode must be non-null here.
                if (cityCode.equals(c.cityCode)) {
                    return true;
                }
            }
        return false;
    }

}
