package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.SelectActivityIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.SelectActivityParams;
import com.quanonix.ticket.databinding.ActivityDetailBinding;

/**
 * 活动详情: a cinema activity of SelectActivityIntentBuilder ("selectActivity", "selectCinema"); its
 * button leads to binding a member card of the cinema.
 */
public class ActivityDetailActivity extends TicketActivity<ActivityDetailBinding> implements View.OnClickListener {

    SelectActivityParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        params = SelectActivityIntentBuilder.fromIntent(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_detail);
        super.onCreate(savedInstanceState);
        if (params.activity != null) {
            binding.setTitle(params.activity.getActivityName());
        }
        binding.applyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, MemberCardBindActivity.class));
    }
}
