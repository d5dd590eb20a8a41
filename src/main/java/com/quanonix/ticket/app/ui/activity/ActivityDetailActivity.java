/*
 * Reads the selected activity and cinema from the intent, shows the activity's name and
 * description, and sends an apply request when the button is tapped. A user who is not signed in
 * is sent to login, and that tap sends no request. Requests go through CinemaService, tagged with
 * this activity's hashCode. ApplyActivityCallback reports the outcome and calls back into
 * openBindCard when its member-card dialog is confirmed. onDestroy cancels whatever is still
 * pending under the same tag.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.SelectActivityIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.SelectActivityParams;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.databinding.ActivityDetailBinding;

/**
 * 活动详情: a cinema activity of SelectActivityIntentBuilder ("selectActivity", "selectCinema") with its
 * text; its button applies for it (after sign-in), and an activity that needs a member card of the
 * cinema the user has not bound offers binding one.
 */
public class ActivityDetailActivity extends TicketActivity<ActivityDetailBinding> implements View.OnClickListener {

    SelectActivityParams params;
    private CinemaService cinemaService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        params = SelectActivityIntentBuilder.fromIntent(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activity_detail);
        super.onCreate(savedInstanceState);
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
        // With no activity in the intent, the title and description are left as the layout has
        // them.
        if (params.activity != null) {
            binding.setTitle(params.activity.getActivityName());
            ((TextView) findViewById(R.id.tv_activity_description)).setText(params.activity.getDescription());
        }
        binding.applyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().login(true, null);
            return;
        }
        // The hashCode tag is the same one onDestroy passes to cancel, so a request still running
        // when the page closes is dropped with it.
        cinemaService.applyActivity(hashCode(), params.activity.getActivityId(), new ApplyActivityCallback(this));
    }

    /**
     * Binding a member card of the activity's cinema.
     */
    void openBindCard() {
        Intent intent = new Intent(this, MemberCardBindActivity.class);
        intent.putExtra("selectCinema", params.cinema);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cinemaService.cancel(hashCode());
    }
}
