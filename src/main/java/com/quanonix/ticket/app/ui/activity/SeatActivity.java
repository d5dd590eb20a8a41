package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.databinding.ActivitySeatBinding;

/**
 * 选座: the schedule and cinema of CinemaScheduleIntentBuilder (or the locked seats handed back after a timeout).
 */
public class SeatActivity extends TicketActivity<ActivitySeatBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seat);
        super.onCreate(savedInstanceState);
    }
}
