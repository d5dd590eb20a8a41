package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.biz.model.OrderDetailMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The paid order of the success page: shown when it arrives; a refusal shows its message.
 */
class PaySuccessOrderCallback extends ServiceCallback<OrderDetailMo> {
    final PaySuccessActivity activity;

    PaySuccessOrderCallback(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderDetailMo result) {
        activity.showOrder(result);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        EmptyChecker.getInstance().showToast(activity, returnMessage);
    }
}
