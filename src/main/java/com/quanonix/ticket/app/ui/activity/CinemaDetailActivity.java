package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.databinding.ActivityCinemaDetailBinding;

/**
 * 影院详情: the cinema of CinemaIntentBuilder ("selectCinema").
 */
public class CinemaDetailActivity extends TicketActivity<ActivityCinemaDetailBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cinema_detail);
        super.onCreate(savedInstanceState);
        binding.setCinema(CinemaIntentBuilder.fromIntent(getIntent()).cinema);
    }
}
