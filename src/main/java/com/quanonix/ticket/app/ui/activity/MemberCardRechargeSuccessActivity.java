package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.databinding.ActivityMemberCardRechargeSuccessBinding;

/**
 * 充值成功: the card ("memberCard") and the amount ("rechargeAmount") recharged. The page answers
 * OK, so the recharge page closes behind it.
 */
public class MemberCardRechargeSuccessActivity extends TicketActivity<ActivityMemberCardRechargeSuccessBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_recharge_success);
        super.onCreate(savedInstanceState);
        binding.setCard((MemberCardVo) getIntent().getSerializableExtra("memberCard"));
        binding.setAmount(getIntent().getStringExtra("rechargeAmount"));
        setResult(RESULT_OK);
    }
}
