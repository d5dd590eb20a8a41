package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.ui.widget.CommentListView;

/**
 * Routes the list's load-more event to the presenter's loadComments, which loads the next page
 * of comments.
 */
class CommentListenerAdapter implements CommentListView.OnLoadMoreListener {

    final CommentPresenter presenter;

    CommentListenerAdapter(CommentPresenter commentPresenter) {
        this.presenter = commentPresenter;
    }

    @Override
    public void onLoadMore() {
        presenter.loadComments();
    }
}
