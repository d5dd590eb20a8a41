/*
 * Turns a pull-to-load-more gesture on the comment list into a request for the next sub-comment
 * page, raising the page counter before loadSubComments reads it.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.ui.widget.CommentListView;

class CommentListLoadMoreListener implements CommentListView.OnLoadMoreListener {
    final FilmCommentPresenter presenter;

    CommentListLoadMoreListener(FilmCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore() {
        presenter.currentPage = presenter.currentPage + 1;
        presenter.loadSubComments();
    }
}
