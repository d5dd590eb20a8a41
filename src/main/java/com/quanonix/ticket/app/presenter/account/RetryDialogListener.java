package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

/**
 * Retry from the error dialog reloads the schedule list; dismissing does nothing.
 */
class RetryDialogListener implements ConfirmDialogListener {

    RetryDialogListener(CinemaShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRetry() {
        presenter.loadSchedules();
    }

    @Override
    public void onDismiss() {

    }

    private final CinemaShowPresenter presenter;
}
