/*
 * Handles the outcome of posting a sub-comment from FilmCommentPresenter.submitComment. A loading
 * dialog shows while sending, and a toast reports success or failure. On success the input is
 * emptied and the thread is reloaded from its first page.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.RequestCallback;

class SaveCommentCallback implements RequestCallback<BaseMo> {
    final FilmCommentPresenter presenter;

    SaveCommentCallback(FilmCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // A loading dialog stays up while the comment is sent. onResult and onFailure dismiss it.
        DialogManager.getInstance().showLoading(presenter.activity, presenter.context.getResources().getString(R
                .string.sending_comment), Boolean.valueOf(false));
    }

    @Override
    public void onResult(boolean isCache, BaseMo result) {
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(BaseMo response) {
        EmptyChecker.getInstance().showToast(presenter.activity, presenter.activity.getString(R.string
                .fill_comment_success));
        // Emptying commentContent clears the bound input; refresh then rebuilds the list from page
        // 1 so the new reply can appear.
        presenter.commentContent.set("");
        presenter.refresh();
    }

    @Override
    public void onFailure(int busCode, int errorCode, String errorMsg) {
        EmptyChecker.getInstance().showToast(presenter.activity, presenter.activity.getString(R.string
                .fill_comment_fail));
        // On failure the typed text is kept so the user can send it again.
        DialogManager.getInstance().dismissLoading();
    }
}
