package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;

/**
 * A like on an article comment goes to the data presenter, which likes it once.
 */
class CommentLikeListener implements OnItemSelectedListener {
    final ArticleDetailPresenter presenter;

    CommentLikeListener(ArticleDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int index) {
        if (presenter.getPresenter() != null) {
            presenter.getPresenter().loadPage(index);
        }
    }
}
