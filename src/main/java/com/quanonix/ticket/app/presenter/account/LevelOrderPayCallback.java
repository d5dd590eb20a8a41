package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.ProductOrderIntentBuilder;
import com.quanonix.ticket.app.ui.activity.PaySuccessActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.EmptyChecker;

/**
 * Reacts to the payment that CardLevelOrderPresenter2.pay starts. A loading dialog is shown on
 * start. Success opens PaySuccessActivity with the level name, expiry date and price taken from
 * the presenter's orderDetail, and failure dismisses the dialog and shows a toast with the
 * description when it is not empty.
 */
class LevelOrderPayCallback implements PayCallback {
    final CardLevelOrderPresenter2 presenter;

    LevelOrderPayCallback(CardLevelOrderPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPayStart() {
        if (this.presenter.activity != null) {
            DialogManager.getInstance().showLoading(this.presenter.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), Boolean.valueOf(false));
        }
    }

    @Override
    public void onPaySuccess() {
        // orderDetail is read three times, so it must still hold the loaded detail when payment
        // succeeds. The builder itself is passed to startActivity.
        ActivityStarter.startActivity(ProductOrderIntentBuilder.create()
                .setProductName(this.presenter.orderDetail.get().getLevelName())
                .setValidDate(this.presenter.orderDetail.get().getExpireDate())
                .setPaymentAmount(this.presenter.orderDetail.get().getPrice()), this.presenter.activity, PaySuccessActivity.class, null);
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onPayFailure(int errorCode, int resultCode, String desc) {
        DialogManager.getInstance().dismissLoading();
        // A null or empty description shows no toast; only the dialog closes.
        if (!EmptyChecker.getInstance().isEmpty(desc)) {
            EmptyChecker.getInstance().showToast(this.presenter.activity, desc);
        }
        if (CARDPay.RESULT_FAILED == resultCode) {
        }
    }
}
