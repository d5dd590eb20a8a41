/*
 * Collects feedback text through FeedbackPresenter, bound to activity_problem_feedback. The
 * presenter is also the activity's lifecycle callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.account.FeedbackPresenter;
import com.quanonix.ticket.databinding.ActivityProblemFeedbackBinding;

/**
 * 问题反馈: a text of 5 to 800 characters sent as feedback (FeedbackPresenter).
 */
public class ProblemFeedbackActivity extends TicketActivity<ActivityProblemFeedbackBinding> {

    public FeedbackPresenter getPresenter() {
        return presenter;
    }

    FeedbackPresenter presenter;

    @Override
    public ActivityCallbacks getPresenterInterface() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created ahead of the layout and the base onCreate, so getPresenterInterface has a
        // presenter from then on.
        presenter = new FeedbackPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_feedback);
        super.onCreate(savedInstanceState);
        binding.setPresenter(presenter);
    }
}
