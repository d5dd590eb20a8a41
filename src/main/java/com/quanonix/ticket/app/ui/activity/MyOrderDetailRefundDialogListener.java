/*
 * Confirm-dialog listener for refunds. Confirming asks the presenter to refund the ticket and
 * cancelling does nothing, so a refund runs only after an explicit confirm.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

class MyOrderDetailRefundDialogListener implements ConfirmDialogListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailRefundDialogListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.presenter.refundTicket();
    }

    @Override
    public void onCancel() {
    }
}
