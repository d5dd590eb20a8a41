/*
 * Confirm action of the error state built by showEmptyState: confirming reloads schedules, and
 * cancelling leaves the presenter unchanged.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

class RetryDialogListener implements ConfirmDialogListener {

    RetryDialogListener(CinemaShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm() {
        presenter.loadSchedules();
    }

    @Override
    public void onCancel() {

    }

    private final CinemaShowPresenter presenter;
}
