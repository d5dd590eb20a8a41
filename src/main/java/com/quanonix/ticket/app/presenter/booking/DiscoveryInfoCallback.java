package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The discovery sections of the cinema: shown on success; a failure shows the retry block and the
 * message. Either way the refreshing spinner stops.
 */
class DiscoveryInfoCallback extends ServiceCallback<DiscoveryInfoMo> {
    final DiscoveryPresenterImpl presenter;

    DiscoveryInfoCallback(DiscoveryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.setRefreshing(true);
    }

    @Override
    public void onSuccess(DiscoveryInfoMo result) {
        presenter.setRefreshing(false);
        if (result != null) {
            presenter.showDiscoveryInfo(result);
        }
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        presenter.setRefreshing(false);
        presenter.view.showRetry();
        if (returnMessage != null && returnMessage.length() > 0) {
            presenter.view.showMessage(returnMessage);
        }
    }
}
