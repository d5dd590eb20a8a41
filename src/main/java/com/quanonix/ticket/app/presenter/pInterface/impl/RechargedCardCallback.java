package com.quanonix.ticket.app.presenter.pInterface.impl;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * After a paid recharge the account's cards are read again: the recharged card, with its new
 * balance, replaces the one the list read before; the success page opens either way.
 */
class RechargedCardCallback extends ServiceCallback<MemberCardInfoMo> {
    final RechargeCallback recharge;

    RechargedCardCallback(RechargeCallback recharge) {
        this.recharge = recharge;
    }

    @Override
    public void onSuccess(MemberCardInfoMo result) {
        if (result != null && result.cards != null) {
            for (MemberCardMo mo : result.cards) {
                if (recharge.presenter.card.getCardNo().equals(mo.cardNo)) {
                    recharge.presenter.card = new MemberCardVo(mo);
                }
            }
        }
        recharge.showSuccess();
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        recharge.showSuccess();
    }
}
