/*
 * Handles the cancel-order request from CardLevelOrderPresenter2. onStart shows a loading dialog
 * while the presenter has an activity. Success calls the presenter's onStop and then dismisses the
 * dialog, and failure only dismisses it; onResult does nothing.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.RequestCallback;

class LevelOrderCancelCallback implements RequestCallback<BaseMo> {
    final CardLevelOrderPresenter2 presenter;

    LevelOrderCancelCallback(CardLevelOrderPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (this.presenter.activity != null) {
            DialogManager.getInstance().showLoading(this.presenter.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), Boolean.valueOf(false));
        }
    }

    @Override
    public void onResult(boolean isCache, BaseMo baseMo) {
    }

    @Override
    public void onSuccess(BaseMo mo) {
        // CardLevelOrderPresenter2 does not override onStop, so this call runs the inherited
        // lifecycle method.
        this.presenter.onStop();
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoading();
    }
}
