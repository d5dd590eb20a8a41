/*
 * Handles a tap on a comment's like control. If the adapter's context can receive comment actions,
 * the comment is marked liked once, the count and icon views are refreshed, and the context is
 * then told about the like. A tap on a comment that is already liked only shows a toast and
 * changes nothing.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.listener.CommentActionListener;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.widget.IconfontTextView;

class FilmCommentLikeListener implements View.OnClickListener {
    final FilmCommentAdapter adapter;
    final FilmCommentVo comment;
    final TextView likeCountView;
    final IconfontTextView likeIconView;

    FilmCommentLikeListener(FilmCommentAdapter adapter, FilmCommentVo comment, TextView likeCountView, IconfontTextView likeIconView) {
        this.adapter = adapter;
        this.comment = comment;
        this.likeCountView = likeCountView;
        this.likeIconView = likeIconView;
    }

    @Override
    public void onClick(View v) {
        // When the context does not implement CommentActionListener, the tap is ignored entirely
        // and no local state changes.
        if (this.adapter.context instanceof CommentActionListener) {
            if (this.comment.getLikeStatus()) {
                EmptyChecker.getInstance().showToast(this.adapter.context, "您已赞过啦");
                return;
            }
            // The count view shows the string that setLikeCount returns, and it is written before
            // the liked status is set.
            this.likeCountView.setText(this.comment.setLikeCount());
            this.comment.setLikeStatus(1);
            // updateLikeView reads the status just set, so the icon matches the liked comment; the
            // listener is notified last, after the local views are up to date.
            this.adapter.updateLikeView(this.likeIconView, this.likeCountView, this.comment.getLikeStatus());
            ((CommentActionListener) this.adapter.context).onCommentLiked(this.comment);
        }
    }
}
