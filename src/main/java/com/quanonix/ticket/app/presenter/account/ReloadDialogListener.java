/*
 * Confirm-dialog listener that calls reload on the given CardLevelOrderPresenter when confirmed;
 * cancelling does nothing.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

class ReloadDialogListener implements ConfirmDialogListener {
    final CardLevelOrderPresenter presenter;

    ReloadDialogListener(CardLevelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm() {
        presenter.reload();
    }

    @Override
    public void onCancel() {

    }
}
