/*
 * Turns the advertisements of a banner request into AdVo items and hands them to the film
 * fragment. A null result becomes an empty list, which setBanners shows by hiding the strip.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners of the city; none hides the banner strip.
 */
class FilmBannerCallback extends ServiceCallback<List<AdvertisementMo>> {
  final FilmFragment fragment;

  FilmBannerCallback(FilmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(List<AdvertisementMo> result) {
    List<AdVo> ads = new ArrayList<>();
    if (result != null) {
      for (AdvertisementMo mo : result) {
        ads.add(new AdVo(mo));
      }
    }
    // A reply that arrives after the fragment is detached is dropped, because setBanners works on
    // its views.
    if (fragment.isAdded()) {
      fragment.setBanners(ads);
    }
  }
}
