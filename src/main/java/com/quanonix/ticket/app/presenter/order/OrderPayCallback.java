package com.quanonix.ticket.app.presenter.order;

import android.content.Intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.activity.PaySuccessActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.pay.PayCallback;

/**
 * Paying the order: paid, the success page of the order replaces this one; not paid, the order
 * stays unpaid, the channel's message (or "pay failed") shows and the order is read again.
 */
class OrderPayCallback implements PayCallback {
    final OrderDetailPresenter presenter;

    OrderPayCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPayStart() {
        DialogManager.getInstance().showLoadingDialog(presenter.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), false);
    }

    @Override
    public void onPaySuccess() {
        DialogManager.getInstance().dismissLoadingDialog();
        ActivityStarter.startActivity(new Intent().putExtras(presenter.activity.getIntent()), presenter.activity, PaySuccessActivity.class, null);
        presenter.activity.finish();
    }

    @Override
    public void onPayFailure(int errorCode, int resultCode, String desc) {
        DialogManager.getInstance().dismissLoadingDialog();
        EmptyChecker.getInstance().showToast(presenter.activity,
                EmptyChecker.getInstance().isEmpty(desc) ? presenter.activity.getString(R.string.pay_fail) : desc);
        presenter.loadOrder();
    }
}
