package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.databinding.ActivityMemberCardBindBinding;

/**
 * 绑定会员卡.
 */
public class MemberCardBindActivity extends TicketActivity<ActivityMemberCardBindBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_bind);
        super.onCreate(savedInstanceState);
    }
}
