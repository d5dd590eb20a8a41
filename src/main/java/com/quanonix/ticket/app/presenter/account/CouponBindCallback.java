/*
 * Reports the bind-coupon request started by CouponBindListener and reaches the scan presenter
 * through that listener. A loading dialog shows while the request runs, success reloads the coupon
 * list, and failure shows the server message as a toast.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.StringUtils;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class CouponBindCallback extends ServiceCallback<BaseMo> {

    final CouponBindListener listener;

    CouponBindCallback(CouponBindListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoadingDialog(listener.presenter.activity, listener.presenter.activity.getResources().getString(R.string.loading_data), false);
    }

    @Override
    public void onSuccess(BaseMo bMo) {
        DialogManager.getInstance().dismissLoadingDialog();
        listener.presenter.loadCoupons();
    }

    @Override
    public void onFailure(int code, int subCode, String message) {
        DialogManager.getInstance().dismissLoadingDialog();
        // A null or empty message dismisses the dialog without any toast, so the failure passes
        // silently.
        if (!StringUtils.isEmpty(message)) {
            EmptyChecker.getInstance().showToast(listener.presenter.activity, message);
        }
    }
}
