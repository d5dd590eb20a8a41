/*
 * Opens the advertisement at the clicked banner index through AdvertisementHelper, using the
 * presenter's activity.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.helper.AdvertisementHelper;
import com.quanonix.ticket.common.widget.banner.BannerView;

class BannerClickListener implements BannerView.OnBannerClickListener {
    final PointsGiftPresenter presenter;

    BannerClickListener(PointsGiftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBannerClick(int index) {
        // index must be valid for presenter.advertisements, which AdvertisementCallback fills.
        AdvertisementHelper.open(presenter.advertisements.get(index), presenter.activity);
    }
}
