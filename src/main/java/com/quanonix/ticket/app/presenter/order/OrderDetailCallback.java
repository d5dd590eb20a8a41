/*
 * Receives the result of OrderDetailPresenter.loadOrder, which the cancel and refund callback, the
 * card payment and the countdown's end all call; each run shows its own loading dialog until an
 * answer comes.
 */
package com.quanonix.ticket.app.presenter.order;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.OrderDetailMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The order detail: shown on success; a failure shows the refresh block and the message.
 */
class OrderDetailCallback extends ServiceCallback<OrderDetailMo> {
    final OrderDetailPresenter presenter;

    OrderDetailCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoadingDialog(presenter.activity, TicketBaseApplication.getResString(R.string.loading_data), false);
    }

    @Override
    public void onSuccess(OrderDetailMo result) {
        DialogManager.getInstance().dismissLoadingDialog();
        // A null result closes the dialog but leaves the fields and loadFailed as they were.
        if (result != null) {
            presenter.showOrder(result);
        }
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoadingDialog();
        // showOrder sets this back to false, so the refresh block stays only until a load
        // succeeds.
        presenter.loadFailed.set(true);
        if (!EmptyChecker.getInstance().isEmpty(returnMessage)) {
            EmptyChecker.getInstance().showToast(presenter.activity, returnMessage);
        }
    }
}
