package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

import rx.functions.Action1;

/**
 * Prepares the comments shown in one pass: only the first one is flagged as the first.
 */
class CommentItemAction implements Action1<FilmCommentVo> {
    final ArticleDetailPresenter presenter;
    private boolean first = true;

    CommentItemAction(ArticleDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(FilmCommentVo comment) {
        comment.setFristSubComment(first);
        first = false;
    }
}
