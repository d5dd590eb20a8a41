package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;

import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Applying for or binding a member card: done says so (doneText) and closes the form with OK; a
 * refusal shows the back end's message. The loading dialog shows while the request runs.
 */
class MemberCardFormCallback extends ServiceCallback<BaseMo> {
    final Activity activity;
    final int doneText;

    MemberCardFormCallback(Activity activity, int doneText) {
        this.activity = activity;
        this.doneText = doneText;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoadingDialog(activity, null, false);
    }

    @Override
    public void onSuccess(BaseMo result) {
        DialogManager.getInstance().dismissLoadingDialog();
        EmptyChecker.getInstance().showToast(activity, activity.getString(doneText));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoadingDialog();
        EmptyChecker.getInstance().showToast(activity, returnMessage);
    }
}
