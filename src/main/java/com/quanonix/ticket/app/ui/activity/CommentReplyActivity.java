/*
 * Shows a film comment with its replies. The comment from the "filmComment" extra seeds a
 * FilmCommentPresenter, which is given this activity, bound to the layout, attached to the comment
 * list and refreshed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.FilmCommentPresenter;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.databinding.ActivityCommentReplyBinding;

/**
 * 评论回复: the comment of the extra "filmComment" (FilmCommentIntentBuilder) and its replies a page at
 * a time (FilmCommentPresenter); Back hands the comment back.
 */
public class CommentReplyActivity extends TicketActivity<ActivityCommentReplyBinding> {

    public FilmCommentPresenter getPresenter() {
        return presenter;
    }

    FilmCommentPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new FilmCommentPresenter((FilmCommentVo) getIntent().getSerializableExtra("filmComment"));
        // setActivity runs before super.onCreate, so the presenter already has its activity by the
        // time the base class can reach it through getPresenterInterface.
        presenter.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_reply);
        super.onCreate(savedInstanceState);
        binding.setHint(getString(R.string.comment_reply_title));
        binding.setPresenter(presenter);
        // The list is attached before refresh so the loaded replies have a view to go into.
        presenter.attachListView(binding.commentList);
        presenter.refresh();
    }
}
