package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.databinding.ActivityConfirmGoodOrderBinding;

/**
 * 确认卖品订单: the goods chosen without a seat.
 */
public class ConfirmGoodOrderActivity extends TicketActivity<ActivityConfirmGoodOrderBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_good_order);
        super.onCreate(savedInstanceState);
    }
}
