/*
 * Turns the banner ads of the cinema tab into the presenter's shared banners list, which
 * onBannerSelected indexes later, and tells the view to show that list or the no-banner state.
 */
package com.quanonix.ticket.app.presenter.cinema.impl;

import com.quanonix.ticket.app.presenter.vModel.BannerVo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

/**
 * Fills the banner strip of the cinema tab.
 */
class CinemaBannerCallback extends ServiceCallback<List<AdvertisementMo>> {
    final CinemaPresenter presenter;

    CinemaBannerCallback(CinemaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<AdvertisementMo> result) {
        // A null view means release(true) has let it go, so a late reply changes nothing.
        if (presenter.view == null) {
            return;
        }
        // Clearing first keeps the list equal to the latest reply, so banner indexes match what
        // the view shows.
        presenter.banners.clear();
        if (result != null) {
            for (AdvertisementMo mo : result) {
                presenter.banners.add(new BannerVo(mo));
            }
        }
        if (presenter.banners.isEmpty()) {
            presenter.view.showNoBannerData();
        } else {
            presenter.view.showBannerList();
            presenter.view.setBannerListData(presenter.banners);
        }
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        if (presenter.view != null) {
            presenter.view.showNoBannerData();
        }
    }
}
