package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * A paid recharge opens the success page with the card as read again and the amount; a recharge
 * left unpaid keeps the balance and says so; a failure shows the back end's message.
 */
class RechargeCallback extends ServiceCallback<BasePayMo> {
    final MemberCardRechargePresenterImpl presenter;
    String orderId;

    RechargeCallback(MemberCardRechargePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.view != null) {
            presenter.view.rechargeing();
        }
    }

    @Override
    public void onSuccess(BasePayMo result) {
        if (presenter.view == null) {
            return;
        }
        if (result == null || result.orderSuccessNotPayYet) {
            presenter.view.payFail(TicketBaseApplication.getResString(R.string.pay_fail));
            return;
        }
        orderId = result.orderId;
        presenter.service.getMemberCards(presenter.hashCode(), null, new RechargedCardCallback(this));
    }

    /**
     * Opens the success page with presenter.card, read again after the recharge.
     */
    void showSuccess() {
        if (presenter.view == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putSerializable("memberCard", presenter.card);
        extras.putString("rechargeAmount", presenter.amount);
        extras.putString("orderId", orderId);
        presenter.view.rechargeSuccess(extras);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        if (presenter.view != null) {
            presenter.view.rechargeFail(returnMessage);
        }
    }
}
