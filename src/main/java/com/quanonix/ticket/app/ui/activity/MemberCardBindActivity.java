/*
 * Binds a member card to the account from the card number and password typed on the form. onCreate
 * takes the cinema from the "selectCinema" extra, or, if that is missing, from the same key inside
 * the "bundle" extra, and wires the bind button to bindCard. bindCard sends the request through
 * MemberCardService tagged with this page's hashCode, which onDestroy uses to cancel it.
 * MemberCardFormCallback closes the page with OK on success.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.databinding.ActivityMemberCardBindBinding;

/**
 * 绑定会员卡: a card number and its password bind the card to the account; the cinema ("selectCinema",
 * directly or in the "bundle" extra) limits the cards that can be bound. A bound card answers OK.
 */
public class MemberCardBindActivity extends TicketActivity<ActivityMemberCardBindBinding> {

    CinemaVo cinema;
    MemberCardService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_bind);
        super.onCreate(savedInstanceState);
        // The direct extra wins. The bundle is consulted only when the direct extra is absent, so
        // callers can pass the cinema either way.
        cinema = (CinemaVo) getIntent().getSerializableExtra("selectCinema");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (cinema == null && bundle != null) {
            cinema = (CinemaVo) bundle.getSerializable("selectCinema");
        }
        service = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());
        findViewById(R.id.btn_bind_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindCard();
            }
        });
    }

    void bindCard() {
        String cardNo = ((EditText) findViewById(R.id.et_card_no)).getText().toString().trim();
        // The card number is trimmed, but the password is sent exactly as typed, including any
        // spaces.
        String password = ((EditText) findViewById(R.id.et_card_password)).getText().toString();
        // With no cinema, the link id is passed as null and the request is still sent; nothing on
        // this page blocks it.
        service.bindCard(hashCode(), cinema != null ? cinema.getCinemaLinkId() : null, cardNo, password, new MemberCardFormCallback(this, R.string.bind_card_success));
    }

    @Override
    protected void onDestroy() {
        service.cancel(hashCode());
        super.onDestroy();
    }
}
