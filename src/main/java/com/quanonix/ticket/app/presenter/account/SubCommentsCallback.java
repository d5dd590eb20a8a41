/*
 * Appends each page of sub-comments to FilmCommentPresenter.comments, ends the load-more spinner,
 * and turns load-more off once a page comes back short.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.SubCommentsVo;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;

class SubCommentsCallback implements RequestCallback<SubCommentsMo> {
    final FilmCommentPresenter presenter;

    SubCommentsCallback(FilmCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(boolean isCache, SubCommentsMo result) {
        presenter.stopLoadMore();
    }

    @Override
    public void onSuccess(SubCommentsMo response) {
        presenter.stopLoadMore();

        SubCommentsVo subCommentsVO = new SubCommentsVo(response);
        if (subCommentsVO.getSubComments().size() > 0) {
            presenter.comments.addAll(subCommentsVO.getSubComments());
        }
        // A page shorter than pageSize is the last one: with pageSize 5, a page of 3 turns pulling
        // off, while a full page of 5 keeps it on and the next, empty page turns it off.
        if (subCommentsVO.getSubComments().size() < presenter.pageSize && presenter.commentListView !=
                null) {
            presenter.commentListView.setPullLoadEnable(false);
        }

        // After refresh, index 0 holds the parent comment, so index 1 is the first sub-comment.
        if (presenter.comments.size() > 1) {
            presenter.comments.get(1).setFristSubComment(true);
        }

        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onFailure(int busCode, int errorCode, String errorMsg) {
        presenter.stopLoadMore();
    }
}
