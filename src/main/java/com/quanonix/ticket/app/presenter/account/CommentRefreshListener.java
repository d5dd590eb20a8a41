package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.ui.widget.CommentListView;

/**
 * A refresh restarts the search from page 0, which shows the loading dialog again and replaces the
 * list. Loading more searches the next page (pageNum already points at it).
 */
class CommentRefreshListener implements CommentListView.OnRefreshListener, CommentListView.OnLoadMoreListener {

    final NearbyPoiPresenter presenter;

    CommentRefreshListener(NearbyPoiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        presenter.pageNum = 0;
        presenter.search();
    }

    @Override
    public void onLoadMore() {
        presenter.search();
    }
}
