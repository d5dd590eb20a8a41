/*
 * Finishes a sub-comment delete started by FilmCommentPresenter.deleteItem: it shows a loading
 * dialog, removes the row at the index fixed when the request was sent, and reports success or
 * failure with a toast.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.shawshank.RequestCallback;

class RemoveSubCommentCallback implements RequestCallback<BaseMo> {
    final int position;
    final FilmCommentPresenter presenter;

    RemoveSubCommentCallback(FilmCommentPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onStart() {
        // Without an activity there is nothing to show the dialog on, so the dialog is skipped.
        if (presenter.activity != null) {
            DialogManager.getInstance().showLoading(presenter.activity, presenter.context.getResources().getString(R
                    .string.delete_comment), Boolean.valueOf(false));
        }
    }

    @Override
    public void onResult(boolean isCache, BaseMo result) {
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(BaseMo response) {
        // The int argument selects List.remove(int), so this removes by index rather than by
        // object, using the index captured when the request was sent.
        presenter.comments.remove(position);
        if (presenter.activity != null) {
            EmptyChecker.getInstance().showToast(presenter.activity, presenter.activity.getString(R.string
                    .delete_comment_success));
        }
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onFailure(int busCode, int errorCode, String errorMsg) {
        if (presenter.activity != null) {
            EmptyChecker.getInstance().showToast(presenter.activity, presenter.activity.getString(R.string
                    .delete_comment_fail));
        }
        // The server's message is only logged; the toast uses a fixed string.
        Logger.debug(FilmCommentPresenter.TAG, "removeSubComment-->onFail:bizMessage=" + errorMsg);
        DialogManager.getInstance().dismissLoading();
    }
}
