/*
 * Shared by the cancel and refund requests of OrderDetailPresenter: a loading dialog opens on
 * start and is dismissed on either outcome.
 */
package com.quanonix.ticket.app.presenter.order;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Cancelling or refunding the order: done, the order is read again; refused, the message shows.
 */
class OrderActionCallback extends ServiceCallback<BaseMo> {
    final OrderDetailPresenter presenter;

    OrderActionCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoadingDialog(presenter.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), false);
    }

    @Override
    public void onSuccess(BaseMo result) {
        DialogManager.getInstance().dismissLoadingDialog();
        // Reloading instead of editing the shown fields lets showOrder set status, buttons and
        // countdown from what the back end now holds.
        presenter.loadOrder();
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoadingDialog();
        // An empty message shows no toast, so such a refusal leaves the page as it was.
        if (!EmptyChecker.getInstance().isEmpty(returnMessage)) {
            EmptyChecker.getInstance().showToast(presenter.activity, returnMessage);
        }
    }
}
