/*
 * Shows a short introduction to the card in the "memberCard" extra: its name, cinema and
 * description. The three text views are filled only when the extra is present; otherwise they keep
 * the layout's own content.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.databinding.DiscoveryCardIntroductionBinding;

/**
 * 会员卡介绍: the card of the extra "memberCard".
 */
public class MemberCardIntroActivity extends TicketActivity<DiscoveryCardIntroductionBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.discovery_card_introduction);
        super.onCreate(savedInstanceState);
        // The card is read after super.onCreate and kept only as a local, since nothing else on
        // the page uses it afterwards.
        MemberCardVo card = (MemberCardVo) getIntent().getSerializableExtra("memberCard");
        if (card != null) {
            ((TextView) findViewById(R.id.tv_intro_card_name)).setText(card.getCardName());
            ((TextView) findViewById(R.id.tv_intro_cinema_name)).setText(card.getCinemaName());
            ((TextView) findViewById(R.id.tv_intro_description)).setText(card.getDecription());
        }
    }
}
