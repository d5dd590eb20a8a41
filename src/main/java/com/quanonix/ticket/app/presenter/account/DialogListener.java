/*
 * Listener for the login error alert. Neither handler does anything, so the alert's buttons
 * trigger no presenter action.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

class DialogListener implements ConfirmDialogListener {

    final LoginPresenter presenter;

    DialogListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
