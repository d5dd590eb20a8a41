/*
 * Handles the post-comment request: a loading dialog while it runs, then a toast for the outcome.
 * A cached result is handled like a success. On success, the view's showContent is called with
 * null and the list reloads from page 1, so the new comment appears in a fresh first page. On
 * failure, a fixed message is shown and the server's errorMsg is not used.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.RequestCallback;

class SendCommentCallback implements RequestCallback<BaseMo> {

    final CommentPresenter presenter;

    SendCommentCallback(CommentPresenter commentPresenter) {
        this.presenter = commentPresenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoading(this.presenter.activity, TicketApplication.getResString(R.string.sending_comment), Boolean.valueOf(false));
    }

    @Override
    public void onResult(boolean isCache, BaseMo result) {
        if (isCache) {
            onSuccess(result);
        }
    }

    @Override
    public void onSuccess(BaseMo result) {
        DialogManager.getInstance().dismissLoading();
        EmptyChecker.getInstance().showToast(this.presenter.activity, "评论成功!");
        this.presenter.view.showContent(null);
        // The reset must come before loadComments. With the old currentPage left in place, the
        // next page would be fetched and appended instead.
        this.presenter.currentPage = 0;
        this.presenter.loadComments();
    }

    @Override
    public void onFailure(int errCode, int subCode, String errorMsg) {
        DialogManager.getInstance().dismissLoading();
        EmptyChecker.getInstance().showToast(this.presenter.activity, "发生异常，评论失败");
    }
}
