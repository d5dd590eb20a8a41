package com.quanonix.ticket.app.presenter.cinema.impl;

import android.app.Activity;
import android.content.Intent;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.contract.CinemaMapContract;
import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.preference.PreferenceUtil;

/**
 * 选择影院: the cinemas of the city (extra "selectCityCode"), nearest first, on the map and in the
 * list; a chosen cinema is stored as the chosen one and handed back (RESULT_OK, "selectCinema").
 * The header's back icon calls onDestroy (close), its right icon onPause (map or list).
 */
public class CinemaMapPresenterImpl implements CinemaMapContract.CinemaMapPresenter {

    final Activity activity;
    CinemaMapContract.CinemaMapView view;
    boolean listShown = true;
    private final String cityCode;
    private CinemaService cinemaService;

    public CinemaMapPresenterImpl(Activity activity) {
        this.activity = activity;
        cityCode = activity.getIntent().getStringExtra("selectCityCode");
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
    }

    @Override
    public void setView(CinemaMapContract.CinemaMapView view) {
        this.view = view;
    }

    @Override
    public CinemaMapContract.CinemaMapView getView() {
        return view;
    }

    @Override
    public void loadCinemas() {
        cinemaService.getCinemas(hashCode(), cityCode, PreferenceUtil.getInstance(activity).getString("latitude"),
                PreferenceUtil.getInstance(activity).getString("longitude"), new CinemaMapCallback(this));
    }

    @Override
    public void refresh() {
        loadCinemas();
    }

    @Override
    public void refresh2() {
        loadCinemas();
    }

    @Override
    public void selectCinema(CinemaVo cinemaVo) {
        PreferenceUtil.put(activity, "com.quanonix.data.CINEMA_VO", cinemaVo);
        PreferenceUtil.put(activity, "cinemaLinkId", cinemaVo.getCinemaLinkId());
        activity.setResult(Activity.RESULT_OK, CinemaIntentBuilder.create().setCinema(cinemaVo).build());
        onDestroy();
    }

    /**
     * true: the list, false: the map.
     */
    @Override
    public void toggleList(boolean showList) {
        listShown = showList;
        view.refreshView();
    }

    public boolean isListShown() {
        return listShown;
    }

    @Override
    public void onPause() {
        toggleList(!listShown);
    }

    @Override
    public void onDestroy() {
        cinemaService.cancel(hashCode());
        activity.finish();
    }

    /**
     * Nothing to resume or to take back: the screen starts no other one and the map keeps no state.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
