package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

/**
 * Dialog listener for the cancel-order prompt. Only onCancel acts, by calling cancelOrder.
 */
class MyOrderDetailCancelDialogListener implements ConfirmDialogListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailCancelDialogListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        activity.presenter.cancelOrder();
    }
}
