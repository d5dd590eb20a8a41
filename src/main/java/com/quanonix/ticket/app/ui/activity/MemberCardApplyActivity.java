/*
 * Sends a member card application for the cinema saved in preferences under
 * "com.quanonix.data.CINEMA_VO", using the name and mobile typed on the form. onCreate reads that
 * cinema and shows its name, or a prompt to choose one. It prefills the mobile when an account is
 * signed in and wires the apply button to applyCard. applyCard hands the request to
 * MemberCardService tagged with this page's hashCode, and onDestroy cancels by that same tag.
 * MemberCardFormCallback shows progress and closes the page with OK on success.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.databinding.ActivityMemberCardApplyBinding;

/**
 * 申请会员卡: applies for a card of the chosen cinema ("com.quanonix.data.CINEMA_VO") in the given name
 * and mobile (the account's by default). An accepted application answers OK.
 */
public class MemberCardApplyActivity extends TicketActivity<ActivityMemberCardApplyBinding> {

    /**
     * Read once in onCreate. It is null when no cinema has been stored, and then applyCard shows
     * the prompt instead of sending.
     */
    CinemaVo cinema;
    MemberCardService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_apply);
        super.onCreate(savedInstanceState);
        // The cinema comes from a stored preference object rather than from the intent, so the
        // page uses whatever cinema was last saved there.
        cinema = PreferenceUtil.getObject(this, "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        ((TextView) findViewById(R.id.tv_apply_cinema)).setText(cinema != null ? cinema.getName() : getString(R.string.select_cinema_first));
        // Only a signed-in account prefills the mobile. The field stays editable, and applyCard
        // reads whatever it holds at the moment of the click.
        if (LoginManager.getInstance().isLoggedIn()) {
            ((EditText) findViewById(R.id.et_apply_mobile)).setText(LoginManager.getInstance().getLoginUser().mobile);
        }
        service = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());
        findViewById(R.id.btn_apply_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyCard();
            }
        });
    }

    void applyCard() {
        if (cinema == null) {
            EmptyChecker.getInstance().showToast(this, getString(R.string.select_cinema_first));
            return;
        }
        String name = ((EditText) findViewById(R.id.et_apply_name)).getText().toString().trim();
        String mobile = ((EditText) findViewById(R.id.et_apply_mobile)).getText().toString().trim();
        // The hashCode tag ties the request to this page so that onDestroy can cancel it. Name and
        // mobile are sent trimmed, and a refusal arrives as the back end's message through the
        // callback.
        service.applyCard(hashCode(), cinema.getCinemaLinkId(), name, mobile, new MemberCardFormCallback(this, R.string.apply_card_success));
    }

    @Override
    protected void onDestroy() {
        // Cancels using the same hashCode tag that applyCard used, before the base class tears the
        // page down.
        service.cancel(hashCode());
        super.onDestroy();
    }
}
