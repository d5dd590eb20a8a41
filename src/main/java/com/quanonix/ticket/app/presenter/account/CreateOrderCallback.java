package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.ProductOrderIntentBuilder;
import com.quanonix.ticket.app.ui.activity.BuyLevelPaySuccessActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.service.impl.BaseService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class CreateOrderCallback extends ServiceCallback<BasePayMo> {
    final BuyLevelPresenter presenter;

    CreateOrderCallback(BuyLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.activity != null) {
            DialogManager.getInstance().showLoading(presenter.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), false);
        }
    }

    @Override
    public void onSuccess(BasePayMo createOrderMo) {
        // A not-yet-paid result only stores orderId and opens no screen. Otherwise the success
        // screen gets the new order's id, and its request code 200 matches the one
        // onActivityResult checks.
        DialogManager.getInstance().dismissLoading();
        if (createOrderMo.orderSuccessNotPayYet) {
            presenter.orderId = createOrderMo.orderId;
        } else {
            ActivityStarter.startForResult(ProductOrderIntentBuilder.create()
                    .setProductName(presenter.selectedLevel.getLevelName())
                    .setValidDate(presenter.validDate)
                    .setPaymentAmount(presenter.payAmount)
                    .setOrderId(createOrderMo.orderId).build(), presenter.activity, BuyLevelPaySuccessActivity.class, null, 200);
        }
    }

    @Override
    public void onFailure(int resultCode, int bizCode, String bizMessage) {
        super.onFailure(resultCode, bizCode, bizMessage);
        DialogManager.getInstance().dismissLoading();
        // For PAY_FAILED the message is split at '|' and the second part is shown, e.g.
        // "E1|Card limit" shows "Card limit". Without a '|' the generic pay-failure text is shown.
        if (resultCode == BaseService.PAY_FAILED) {
            String[] strings = bizMessage.split("\\|");
            if (strings.length > 1) {
                EmptyChecker.getInstance().showToast(presenter.activity, strings[1]);
            } else {
                EmptyChecker.getInstance().showToast(presenter.activity, presenter.activity.getString(R.string.pay_fail));
            }
        } else {
            EmptyChecker.getInstance().showToast(presenter.activity, bizMessage);
        }
    }
}
