package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;

/**
 * What is opened from the film tab: a banner, an activity, a film (its poster as the shared
 * element).
 */
public interface FilmEventListener {
    void onBannerSelected(int position);

    void onActivityClick(ActivitySimpleVo activity);

    void onHotFilmClick(View sharedView, int position);

    void onComingFilmClick(View sharedView, int position);
}
