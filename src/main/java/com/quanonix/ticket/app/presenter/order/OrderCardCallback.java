package com.quanonix.ticket.app.presenter.order;

import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The account's cards at the order's cinema: the first in use pays the order once its password is
 * given (CardOrderPay), and the order is read again; closing the dialog leaves it waiting. Without
 * such a card the order is paid as before, which PayManager refuses for want of a card.
 */
class OrderCardCallback extends ServiceCallback<MemberCardInfoMo> {
    final OrderDetailPresenter presenter;

    OrderCardCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MemberCardInfoMo result) {
        for (MemberCardMo card : result.cards) {
            if ("NORMAL".equals(card.status)) {
                new CardOrderPay(presenter.activity, presenter.orderId, card.cardNo, card.phone) {
                    @Override
                    protected void paid() {
                        presenter.loadOrder();
                    }

                    @Override
                    public void cancel() {
                    }
                }.askPassword();
                return;
            }
        }
        PayManager.getInstance().pay(presenter.activity, presenter.orderId, PayManager.PAY_METHOD_CARD, null, null, new OrderPayCallback(presenter));
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        EmptyChecker.getInstance().showToast(presenter.activity, returnMessage);
    }
}
