/*
 * Shows the details of the card passed in the "memberCard" extra and opens the recharge page for
 * it. onCreate fills the title and text views from the card's fields only when the extra is
 * present. The activity is itself the click listener of the recharge button, and it forwards the
 * same card under the same key.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.databinding.MemberCardDetailBinding;

/**
 * 会员卡详情: the card of the extra "memberCard"; its button opens the recharge.
 */
public class MemberCardDetailActivity extends TicketActivity<MemberCardDetailBinding> implements View.OnClickListener {

    MemberCardVo card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before the layout is set. When the extra is absent, the views keep their layout
        // defaults, and the button still passes a null card on.
        card = (MemberCardVo) getIntent().getSerializableExtra("memberCard");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_detail);
        super.onCreate(savedInstanceState);
        if (card != null) {
            binding.setTitle(card.getCardName());
            binding.memberCardUserNameTv.setText(card.getCardNo());
            binding.phoneTv.setText(card.getPhone());
            binding.memberCardTypeTv.setText(card.getLevelName());
            binding.memberCardStatusTv.setText(card.getStatus());
            binding.memberCardDescriptionTv.setText(card.getDecription());
            // Expiry and balance arrive as ready-made labels from the card, so any formatting
            // happens in MemberCardVo, not here.
            binding.validateTv.setText(card.getExpireDateLabel());
            binding.acmdBalanceConsume.setText(card.getBalanceLabel());
            binding.acmdPoint.setText(card.getPoints());
        }
        binding.rcsaSkinCookButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The only view registered with this listener is the recharge button from onCreate.
        Intent intent = new Intent(this, MemberCardRecharegeActivity.class);
        intent.putExtra("memberCard", card);
        startActivity(intent);
    }
}
