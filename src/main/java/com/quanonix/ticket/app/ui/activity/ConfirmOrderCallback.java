package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The order made on the confirm page: paid, it opens the pay success page; left unpaid, it says so
 * and opens the order's detail, where it can be paid later.
 */
class ConfirmOrderCallback extends ServiceCallback<BasePayMo> {
    final ConfirmOrderActivity activity;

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
        Intent intent = new Intent(activity, result.orderSuccessNotPayYet ? MyOrderDetailActivity.class : PaySuccessActivity.class);
        if (result.orderSuccessNotPayYet) {
            EmptyChecker.getInstance().showToast(activity, activity.getString(R.string.pay_fail));
        }
        intent.putExtra("orderId", result.orderId);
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
