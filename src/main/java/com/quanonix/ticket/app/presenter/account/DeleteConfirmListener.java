/*
 * Carries a list position from the delete confirmation dialog to FilmCommentPresenter.deleteItem;
 * cancelling the dialog does nothing, so no request is sent.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

class DeleteConfirmListener implements ConfirmDialogListener {
    final int position;
    final FilmCommentPresenter presenter;

    DeleteConfirmListener(FilmCommentPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        presenter.deleteItem(position);
    }

    @Override
    public void onCancel() {
    }
}
