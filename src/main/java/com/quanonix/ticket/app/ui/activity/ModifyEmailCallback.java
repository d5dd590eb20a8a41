/*
 * Reacts to the modify-email request's lifecycle. onStart shows the shared loading dialog through
 * DialogManager, and onSuccess and onFailure both dismiss it before doing anything else, so it
 * closes on either outcome.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.RequestCallback;

class ModifyEmailCallback implements RequestCallback<BaseMo> {
    final ModifyEmailActivity activity;

    ModifyEmailCallback(ModifyEmailActivity activity) {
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
        // Only a successful response ends the screen; onResult is empty, so cached results change
        // nothing here.
        activity.finishWithResult();
    }

    @Override
    public void onFailure(int errcode, int apiCode, String errmsg) {
        DialogManager.getInstance().dismissLoadingDialog();
        // An empty or missing error message shows no toast, so that failure is silent apart from
        // the dialog closing.
        if (!EmptyChecker.getInstance().isEmpty(errmsg)) {
            EmptyChecker.getInstance().showToast(activity, errmsg);
        }
    }
}
