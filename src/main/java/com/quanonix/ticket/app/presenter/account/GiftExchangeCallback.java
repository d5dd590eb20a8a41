/*
 * Runs one gift exchange for PointGoodDetailPresenter. The exchanging flag is set and the button
 * refreshed at start, and both endings dismiss the loading dialog, clear the flag and refresh the
 * button again.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The exchange took the points: the account's points follow and the result page opens. A refusal
 * (not enough points, no stock) shows the back end's message.
 */
class GiftExchangeCallback extends ServiceCallback<GiftOrderMo> {
    final PointGoodDetailPresenter presenter;

    GiftExchangeCallback(PointGoodDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.exchanging = true;
        presenter.refreshButton();
        if (presenter.activity != null) {
            DialogManager.getInstance().showLoadingDialog(presenter.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), false);
        }
    }

    @Override
    public void onSuccess(GiftOrderMo result) {
        DialogManager.getInstance().dismissLoadingDialog();
        presenter.exchanging = false;
        // The points charged are the reply's points when there is a reply, else the gift's listed
        // points; e.g. a null reply for a 300-point gift takes 300 off myPoints.
        int points = result != null ? result.points : presenter.vo.getPoints();
        presenter.myPoints -= points;
        presenter.refreshButton();
        // The result page opens even for a null reply, with no coupon code or description.
        presenter.openConsumeResult(result != null ? result.couponCode : null, result != null ? result.description : null, points);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoadingDialog();
        presenter.exchanging = false;
        presenter.refreshButton();
        // The toast needs an activity; without one, a refusal shows only through the cleared flag
        // and the refreshed button.
        if (presenter.activity != null) {
            EmptyChecker.getInstance().showToast(presenter.activity, returnMessage != null ? returnMessage : TicketBaseApplication.getResString(R.string.system_error_tips));
        }
    }
}
