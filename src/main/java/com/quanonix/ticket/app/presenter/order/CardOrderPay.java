package com.quanonix.ticket.app.presenter.order;

import android.app.Activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.pInterface.impl.MemberCardListPresenterImpl;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.PayPasswordDialogFactory;
import com.quanonix.ticket.common.pay.callback.PayPasswordCallback;
import com.quanonix.ticket.common.preference.PreferenceUtil;

/**
 * Pays an order for card payment with a member card, from the confirm page or the order's detail: the
 * card's password is asked in PayPasswordDialogFactory's dialog and paid through PayManager; a refused
 * password shows the back end's message and is asked again; a password that paid is kept for the card
 * when asked to, as the cards list's 支付 keeps it. The host acts on the payment (paid) and on the
 * dialog closed without a password (cancel).
 */
public abstract class CardOrderPay implements PayPasswordCallback, PayCallback {
    final Activity activity;
    final String orderId;
    final String cardNo;
    final String phone;
    String password;
    boolean remember;

    public CardOrderPay(Activity activity, String orderId, String cardNo, String phone) {
        this.activity = activity;
        this.orderId = orderId;
        this.cardNo = cardNo;
        this.phone = phone;
    }

    public void askPassword() {
        PayPasswordDialogFactory.getInstance().createPayPasswordDialog(activity, phone, false, this).show();
    }

    protected abstract void paid();

    @Override
    public void intputPass(String password) {
        this.password = password;
        PayManager.getInstance().pay(activity, orderId, PayManager.PAY_METHOD_CARD, cardNo, password, this);
    }

    @Override
    public void rememberPass(boolean remember) {
        this.remember = remember;
    }

    @Override
    public void onPayStart() {
        DialogManager.getInstance().showLoading(activity, activity.getString(R.string.confirm_order_loading), false);
    }

    @Override
    public void onPaySuccess() {
        DialogManager.getInstance().dismissLoading();
        if (remember) {
            PreferenceUtil.getInstance(activity).putString(MemberCardListPresenterImpl.PASSWORD_KEY + cardNo, password);
        }
        paid();
    }

    @Override
    public void onPayFailure(int errorCode, int resultCode, String desc) {
        DialogManager.getInstance().dismissLoading();
        EmptyChecker.getInstance().showToast(activity, desc);
        askPassword();
    }
}
