/*
 * Turns an advertisement reply into AdVo items on PointsGiftPresenter and notifies its bindings. A
 * non-empty list replaces presenter.advertisements and sets hasAdvertisements. An empty, null or
 * failed reply clears the flag. Both onSuccess and onFailure end by notifying id 62.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.ArrayList;
import java.util.List;

class AdvertisementCallback implements RequestCallback<List<AdvertisementMo>> {
    final PointsGiftPresenter presenter;

    AdvertisementCallback(PointsGiftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResult(boolean isCache, List<AdvertisementMo> advertisementList) {
        // Only results flagged as cache are handed to onSuccess; any other result does nothing
        // here.
        if (isCache)
            onSuccess(advertisementList);
    }

    @Override
    public void onSuccess(List<AdvertisementMo> advertisementList) {
        if (advertisementList != null && !advertisementList.isEmpty()) {
            // A fresh list sized to the reply replaces the old one, so earlier ads are not kept.
            // An empty reply leaves the previous list in place.
            presenter.advertisements = new ArrayList<AdVo>(advertisementList.size());
            for (AdvertisementMo mo : advertisementList) {
                AdVo vo = new AdVo(mo);
                presenter.advertisements.add(vo);
            }
            presenter.hasAdvertisements = true;
            // Ids 7 and 11 are notified only when the list was actually replaced.
            presenter.notifyPropertyChanged(7);
            presenter.notifyPropertyChanged(11);
        } else {
            presenter.hasAdvertisements = false;
        }
        presenter.notifyPropertyChanged(62);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        presenter.hasAdvertisements = false;
        presenter.notifyPropertyChanged(62);
    }
}
