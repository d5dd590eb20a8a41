/*
 * Shows the intent's cinema and opens its map page when the address is tapped.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.databinding.ActivityCinemaDetailBinding;

/**
 * 影院详情: the cinema of CinemaIntentBuilder ("selectCinema"); its address opens the cinema's map.
 */
public class CinemaDetailActivity extends TicketActivity<ActivityCinemaDetailBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cinema_detail);
        super.onCreate(savedInstanceState);
        binding.setCinema(CinemaIntentBuilder.fromIntent(getIntent()).cinema);
        // Only the address view gets this listener, so onClick does not check which view was
        // tapped.
        findViewById(R.id.tv_cinema_address).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The map page gets the cinema back from the binding, packed by the same
        // CinemaIntentBuilder it arrived with, so CinemaMapActivity reads it with fromIntent.
        ActivityStarter.startActivity(CinemaIntentBuilder.create().setCinema(binding.getCinema()), this, CinemaMapActivity.class, null);
    }
}
