/*
 * Handles the pay dialog's buttons: confirm closes the dialog and the loading indicator, then
 * creates the order, while cancel does nothing.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class PayDialogListener implements DialogActionListener {
    final BuyLevelPresenter presenter;

    PayDialogListener(BuyLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public boolean onConfirm() {
        presenter.dismissPayDialog();
        presenter.createOrder();
        return true;
    }
}
