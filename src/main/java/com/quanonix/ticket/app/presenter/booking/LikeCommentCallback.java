/*
 * Callback for the like request from CommentPresenter. Every method is empty, so no loading or
 * error UI appears, and the like the presenter already applied locally stays whatever the server
 * answers.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

class LikeCommentCallback implements RequestCallback<BaseMo> {

    final CommentPresenter presenter;

    LikeCommentCallback(CommentPresenter commentPresenter) {
        this.presenter = commentPresenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(boolean isCache, BaseMo result) {
    }

    @Override
    public void onSuccess(BaseMo result) {
    }

    @Override
    public void onFailure(int errCode, int subCode, String errorMsg) {
    }
}
