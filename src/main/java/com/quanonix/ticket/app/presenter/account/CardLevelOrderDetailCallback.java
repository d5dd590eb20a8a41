/*
 * Drives the loading, success, status and action fields of CardLevelOrderPresenter from one
 * order-detail request. onStart turns loading on. onSuccess or onFailure turn it off, set success
 * and the two texts, then either refresh the view or show an error with the presenter's retry
 * listener. The presenter's fields are shared state that this callback writes and the view reads.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class CardLevelOrderDetailCallback extends ServiceCallback<CardLevelOrderDetailMo> {
    final CardLevelOrderPresenter presenter;

    CardLevelOrderDetailCallback(CardLevelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.loadingText.set(presenter.messages.get(129));
        presenter.loading.set(true);
    }

    @Override
    public void onSuccess(CardLevelOrderDetailMo response) {
        presenter.loading.set(false);
        CardLevelOrderDetailVo orderDetailVo = new CardLevelOrderDetailVo(response);
        // The constant is the receiver, so a null order status does not throw and falls into the
        // failure branch.
        if (CardLevelOrderDetailVo.STATUS_LEVEL_SUCCESS.equals(orderDetailVo.getOrderStatus())) {
            presenter.success.set(true);
            presenter.statusText.set(presenter.messages.get(135));
            presenter.actionText.set(presenter.messages.get(138));
        } else {
            presenter.success.set(false);
            presenter.statusText.set(presenter.messages.get(136));
            presenter.actionText.set(presenter.messages.get(139));
        }
        presenter.refreshView();
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        super.onFailure(resultCode, returnCode, returnMessage);
        presenter.loading.set(false);
        presenter.success.set(false);
        presenter.statusText.set(presenter.messages.get(136));
        presenter.actionText.set(presenter.messages.get(139));
        // A null server message falls back to a fixed message entry, so showError is not handed a
        // null.
        if (returnMessage == null) {
            returnMessage = presenter.messages.get(130);
        }
        presenter.showError(returnMessage, presenter.retryListener);
    }
}
