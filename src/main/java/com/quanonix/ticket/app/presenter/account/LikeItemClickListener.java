/*
 * Routes a like selection on a comment item to FilmCommentPresenter.likeItem, which ignores
 * positions past the end of the list.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;

class LikeItemClickListener implements OnItemSelectedListener {
    final FilmCommentPresenter presenter;

    LikeItemClickListener(FilmCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int position) {
        presenter.likeItem(position);
    }
}
