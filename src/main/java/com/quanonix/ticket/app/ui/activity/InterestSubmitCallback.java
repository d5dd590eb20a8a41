/*
 * Ends the interest submission: a blocking loading dialog covers the request. Success closes the
 * page through finishWithResult. A failure leaves the chosen genres on screen so they can be sent
 * again.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.RequestCallback;

/**
 * Callback for the film interests change. The loading dialog shown at request start is dismissed on
 * success and on failure.
 */
class InterestSubmitCallback implements RequestCallback<BaseMo> {
    final SelectInterestActivity activity;

    InterestSubmitCallback(SelectInterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoadingDialog(activity, null, false);
    }

    @Override
    public void onResult(boolean isCache, BaseMo data) {
    }

    @Override
    public void onSuccess(BaseMo data) {
        DialogManager.getInstance().dismissLoadingDialog();
        activity.finishWithResult();
    }

    @Override
    public void onFailure(int errcode, int apiCode, String errmsg) {
        DialogManager.getInstance().dismissLoadingDialog();
        // An empty error message closes the dialog silently, without a toast.
        if (!EmptyChecker.getInstance().isEmpty(errmsg)) {
            EmptyChecker.getInstance().showToast(activity, errmsg);
        }
    }
}
