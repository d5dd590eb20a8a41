/*
 * Handles the modify-password request. The shared loading dialog is shown on start and dismissed
 * on success or failure. Success logs the user out and starts a fresh login, and failure always
 * leaves a toast.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.RequestCallback;

class ModifyPasswordCallback implements RequestCallback<BaseMo> {
    final ModifyPasswordActivity activity;

    ModifyPasswordCallback(ModifyPasswordActivity activity) {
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
        // The order is toast, then logoutAndFinish, then relogin. The success text is read from
        // the activity before it finishes, and the new login starts only after the old session is
        // cleared.
        EmptyChecker.getInstance().showToast(activity.getString(R.string.modify_password_success));
        activity.logoutAndFinish();
        activity.relogin();
    }

    @Override
    public void onFailure(int errcode, int apiCode, String errmsg) {
        DialogManager.getInstance().dismissLoadingDialog();
        // With no server message, the generic modify_password_fail string is shown instead, so
        // every failure gives the user some feedback.
        if (!EmptyChecker.getInstance().isEmpty(errmsg)) {
            EmptyChecker.getInstance().showToast(errmsg);
        } else EmptyChecker.getInstance().showToast(TicketBaseApplication.getResString(R.string.modify_password_fail));
    }
}
