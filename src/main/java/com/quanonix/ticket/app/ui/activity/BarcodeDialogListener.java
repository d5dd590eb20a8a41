/*
 * Routes the barcode screen's confirm-dialog buttons: confirm goes to the activity's
 * onDialogConfirm, while cancel skips the activity and goes straight to its presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

class BarcodeDialogListener implements ConfirmDialogListener {
    final BarcodeActivity activity;

    BarcodeDialogListener(BarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.onDialogConfirm();
    }

    @Override
    public void onCancel() {
        activity.presenter.onDialogCancel();
    }
}
