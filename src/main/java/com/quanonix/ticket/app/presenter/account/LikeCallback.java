/*
 * Receives the outcome of a like request but does nothing on start, result, success or failure, so
 * the like count and status that likeItem set before sending are kept either way.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

class LikeCallback implements RequestCallback<BaseMo> {
    final FilmCommentPresenter presenter;

    LikeCallback(FilmCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(boolean isCache, BaseMo result) {
    }

    @Override
    public void onSuccess(BaseMo response) {
    }

    @Override
    public void onFailure(int busCode, int errorCode, String errorMsg) {
    }
}
