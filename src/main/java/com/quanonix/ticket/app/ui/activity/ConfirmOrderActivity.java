package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.databinding.ConfirmOrderBinding;

/**
 * 确认订单: the seats and goods GoodsOrderPresenter hands over.
 */
public class ConfirmOrderActivity extends TicketActivity<ConfirmOrderBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        super.onCreate(savedInstanceState);
        binding.setHeaderTitle(getString(R.string.confirm_order));
    }
}
