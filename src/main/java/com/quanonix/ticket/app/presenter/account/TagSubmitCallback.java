/*
 * Handles the result of TagSelectPresenter's updateUserInfo request. onStart shows a loading
 * dialog with no message. Success dismisses it, shows the update-success toast and finishes the
 * activity with RESULT_OK. Failure dismisses it and shows the server message, or the
 * update-failure string when that message is empty; onResult is empty.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.common.helper.EmptyChecker;

class TagSubmitCallback implements RequestCallback<BaseMo> {
    final TagSelectPresenter presenter;

    TagSubmitCallback(TagSelectPresenter tagSelectPresenter) {
        this.presenter = tagSelectPresenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoading(this.presenter.activity, null, Boolean.valueOf(false));
    }

    @Override
    public void onResult(boolean isCache, BaseMo baseMo) {
    }

    @Override
    public void onSuccess(BaseMo mo) {
        DialogManager.getInstance().dismissLoading();
        if (this.presenter.activity != null) {
            EmptyChecker.getInstance().showToast(this.presenter.activity, this.presenter.activity.getString(R.string.update_success));
            this.presenter.activity.setResult(Activity.RESULT_OK);
            this.presenter.activity.finish();
        }
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        // On failure the activity is not finished, so the page stays open with its current
        // selection.
        DialogManager.getInstance().dismissLoading();
        if (this.presenter.activity != null) {
            if (!EmptyChecker.getInstance().isEmpty(returnMessage)) {
                EmptyChecker.getInstance().showToast(this.presenter.activity, returnMessage);
            } else {
                EmptyChecker.getInstance().showToast(this.presenter.activity, this.presenter.activity.getString(R.string.update_fail));
            }
        }
    }
}
