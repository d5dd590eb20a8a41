package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.databinding.ProblemCommitSuccessBinding;

/**
 * 反馈成功: shown after the feedback was sent; its button and the header's back close it.
 */
public class ProblemCommitSuccessActivity extends TicketActivity<ProblemCommitSuccessBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_commit_success);
        super.onCreate(savedInstanceState);
        binding.setTitle(getString(R.string.problem_feedback));
    }
}
