/*
 * Routes a delete selection on a comment item to FilmCommentPresenter.confirmDelete, which asks
 * the user before anything is removed.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;

class DeleteItemClickListener implements OnItemSelectedListener {
    final FilmCommentPresenter presenter;

    DeleteItemClickListener(FilmCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int position) {
        presenter.confirmDelete(position);
    }
}
