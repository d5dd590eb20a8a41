/*
 * Sends the user on after an order is placed from the confirm page. A loading dialog covers the
 * request. A failure only dismisses it and shows the server message, so the user stays on the
 * confirm page. On success the returned BasePayMo is kept, an unpaid card order first goes through
 * CardOrderPay's password step, and the paid, cancel and non-card branches all end in showOrder.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.order.CardOrderPay;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The order made on the confirm page: paid, it opens the pay success page; left unpaid, it says so
 * and opens the order's detail, where it can be paid later. An order for card payment is paid with the
 * account's card at the cinema (CardOrderPay).
 */
class ConfirmOrderCallback extends ServiceCallback<BasePayMo> {
    final ConfirmOrderActivity activity;
    /**
     * Set in onSuccess before anything reads it; paid() clears orderSuccessNotPayYet on this same
     * object, so showOrder then picks the success page.
     */
    BasePayMo order;

    ConfirmOrderCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoading(activity, activity.getString(R.string.confirm_order_loading), false);
    }

    @Override
    public void onSuccess(BasePayMo result) {
        DialogManager.getInstance().dismissLoading();
        order = result;
        // Only an order created but still unpaid with the card pay method takes the card step; any
        // other result goes straight to showOrder.
        if (result.orderSuccessNotPayYet && PayManager.PAY_METHOD_CARD.equals(result.payMethod)) {
            MemberCardVo card = null;
            // The first card whose notUseMemberCardPoint is false is chosen, and its number and
            // phone go to CardOrderPay.
            for (MemberCardVo cardHere : activity.payInfo.getPointCanUseCards()) {
                if (!cardHere.notUseMemberCardPoint) {
                    card = cardHere;
                    break;
                }
            }
            new CardOrderPay(activity, result.orderId, card.getCardNo(), card.getPhone()) {
                @Override
                protected void paid() {
                    order.orderSuccessNotPayYet = false;
                    showOrder();
                }

                @Override
                public void cancel() {
                    showOrder();
                }
            }.askPassword();
        } else {
            showOrder();
        }
    }

    void showOrder() {
        // Example: a card order whose password step was cancelled still has orderSuccessNotPayYet
        // true, so it opens MyOrderDetailActivity after the pay_fail toast.
        Intent intent = new Intent(activity, order.orderSuccessNotPayYet ? MyOrderDetailActivity.class : PaySuccessActivity.class);
        if (order.orderSuccessNotPayYet) {
            EmptyChecker.getInstance().showToast(activity, activity.getString(R.string.pay_fail));
        }
        intent.putExtra("orderId", order.orderId);
        // An order with no seats is sent as a goods order.
        intent.putExtra("orderType", activity.seats == null ? "GOODS" : "TICKET");
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoading();
        EmptyChecker.getInstance().showToast(activity, returnMessage);
    }
}
