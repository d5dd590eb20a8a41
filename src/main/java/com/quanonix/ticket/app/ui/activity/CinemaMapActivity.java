package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.navigation.MapNavigator;
import com.quanonix.ticket.databinding.ActivityCinemaMapBinding;

/**
 * 影院位置 (activity_cinema_map): the cinema of CinemaIntentBuilder ("selectCinema") on the map, its
 * address as the title and in the position row; a tap on the row navigates there in a map app.
 */
public class CinemaMapActivity extends TicketActivity<ActivityCinemaMapBinding> implements View.OnClickListener {

    CinemaVo cinema;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cinema_map);
        super.onCreate(savedInstanceState);
        cinema = CinemaIntentBuilder.fromIntent(getIntent()).cinema;
        binding.setAddress(cinema.getAddress());
        binding.tvCinemaPosition.setText(cinema.getAddress());
        binding.layoutPosition.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        MapNavigator.getInstance().navigateTo(this, Double.parseDouble(cinema.getLatitude()),
                Double.parseDouble(cinema.getLongitude()), cinema.getAddress());
    }
}
