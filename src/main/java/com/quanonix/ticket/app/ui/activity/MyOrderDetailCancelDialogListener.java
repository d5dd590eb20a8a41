package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

/**
 * Dialog listener for the cancel-order prompt. Only onCancelClick acts, by calling cancelOrder.
 */
class MyOrderDetailCancelDialogListener implements ConfirmDialogListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailCancelDialogListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClick() {
    }

    @Override
    public void onCancelClick() {
        activity.presenter.cancelOrder();
    }
}
