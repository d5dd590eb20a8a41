package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.pInterface.impl.MemberCardListPresenterImpl;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.PayPasswordDialogFactory;
import com.quanonix.ticket.common.pay.callback.PayPasswordCallback;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The order made on the confirm page: paid, it opens the pay success page; left unpaid, it says so
 * and opens the order's detail, where it can be paid later. An order for card payment is paid with the
 * account's card at the cinema once its password is given; a refused password is asked again.
 */
class ConfirmOrderCallback extends ServiceCallback<BasePayMo> implements PayPasswordCallback, PayCallback {
    final ConfirmOrderActivity activity;
    BasePayMo order;
    MemberCardVo card;
    String password;
    boolean remember;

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
        if (result.orderSuccessNotPayYet && PayManager.PAY_METHOD_CARD.equals(result.payMethod)) {
            for (MemberCardVo cardHere : activity.payInfo.getPointCanUseCards()) {
                if (!cardHere.notUseMemberCardPoint) {
                    card = cardHere;
                    break;
                }
            }
            askPassword();
        } else {
            showOrder();
        }
    }

    void askPassword() {
        PayPasswordDialogFactory.getInstance().createPayPasswordDialog(activity, card.getPhone(), false, this).show();
    }

    void showOrder() {
        Intent intent = new Intent(activity, order.orderSuccessNotPayYet ? MyOrderDetailActivity.class : PaySuccessActivity.class);
        if (order.orderSuccessNotPayYet) {
            EmptyChecker.getInstance().showToast(activity, activity.getString(R.string.pay_fail));
        }
        intent.putExtra("orderId", order.orderId);
        intent.putExtra("orderType", activity.seats == null ? "GOODS" : "TICKET");
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoading();
        EmptyChecker.getInstance().showToast(activity, returnMessage);
    }

    @Override
    public void intputPass(String password) {
        this.password = password;
        PayManager.getInstance().pay(activity, order.orderId, order.payMethod, card.getCardNo(), password, this);
    }

    @Override
    public void rememberPass(boolean remember) {
        this.remember = remember;
    }

    /**
     * The dialog closed without a password: the order stays unpaid.
     */
    @Override
    public void cancel() {
        showOrder();
    }

    @Override
    public void onPayStart() {
        onStart();
    }

    /**
     * A password that paid is kept for the card when asked to, as the cards list's 支付 keeps it.
     */
    @Override
    public void onPaySuccess() {
        DialogManager.getInstance().dismissLoading();
        if (remember) {
            PreferenceUtil.getInstance(activity).putString(MemberCardListPresenterImpl.PASSWORD_KEY + card.getCardNo(), password);
        }
        order.orderSuccessNotPayYet = false;
        showOrder();
    }

    @Override
    public void onPayFailure(int errorCode, int resultCode, String desc) {
        DialogManager.getInstance().dismissLoading();
        EmptyChecker.getInstance().showToast(activity, desc);
        askPassword();
    }
}
