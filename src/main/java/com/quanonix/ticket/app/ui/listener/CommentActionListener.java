package com.quanonix.ticket.app.ui.listener;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

/**
 * Implemented by a screen that wants to hear about comments liked in its list.
 */
public interface CommentActionListener {

    void onCommentLiked(FilmCommentVo comment);
}
