package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

/**
 * Holds the position captured at click time. Only onConfirm deletes; onCancel does nothing.
 */
class DeleteConfirmListener implements ConfirmDialogListener {
    final int position;
    final FilmCommentPresenter presenter;

    DeleteConfirmListener(FilmCommentPresenter this$0, int i) {
        presenter = this$0;
        position = i;
    }

    @Override
    public void onConfirm() {
        presenter.deleteItem(position);
    }

    @Override
    public void onCancel() {
    }
}
