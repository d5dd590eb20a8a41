/*
 * Passes the priced order to ConfirmOrderActivity.showPayInfo as a PayInfoVo. Unlike the order
 * callback it shows no loading dialog, and a failure only shows the server message, with no price
 * shown.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Prices the order on the confirm page.
 */
class ConfirmPayInfoCallback extends ServiceCallback<PayInfoMo> {
    final ConfirmOrderActivity activity;

    ConfirmPayInfoCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PayInfoMo result) {
        activity.showPayInfo(new PayInfoVo(result));
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        EmptyChecker.getInstance().showToast(activity, returnMessage);
    }
}
