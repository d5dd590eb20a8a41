/*
 * Forwards the confirm button of a confirm dialog to CardLevelOrderPresenter.onDialogConfirm;
 * cancelling the dialog runs nothing.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

class CardLevelDialogListener implements ConfirmDialogListener {
    final CardLevelOrderPresenter presenter;

    CardLevelDialogListener(CardLevelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm() {
        this.presenter.onDialogConfirm();
    }

    @Override
    public void onCancel() {

    }
}
