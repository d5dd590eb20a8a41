/*
 * Drives the UI around the feedback submit request sent by FeedbackPresenter. A loading dialog
 * shows on start. On success the feedback screen finishes and ProblemCommitSuccessActivity starts.
 * On failure a toast is shown. Anything passed to onResult is ignored.
 */
package com.quanonix.ticket.app.presenter.account;

import android.content.Intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.activity.ProblemCommitSuccessActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.EmptyChecker;

class FeedbackCommitCallback implements RequestCallback<BaseMo> {
    final FeedbackPresenter presenter;

    FeedbackCommitCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // The null message and false flag go to showLoading as given.
        DialogManager.getInstance().showLoading(presenter.activity, null, Boolean.valueOf(false));
    }

    @Override
    public void onResult(boolean isCache, BaseMo baseMo) {
    }

    @Override
    public void onSuccess(BaseMo baseMo) {
        // The dialog is dismissed first on both the success and the failure path, before any
        // screen change or toast.
        DialogManager.getInstance().dismissLoading();
        // The feedback activity is finished before the success screen is launched from it, so
        // going back does not return to the filled-in form.
        presenter.activity.finish();
        ActivityStarter.startActivity(new Intent(), presenter.activity, ProblemCommitSuccessActivity.class, null);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoading();
        // Shows the server's message when there is one, otherwise the generic commit-failure text.
        if (!EmptyChecker.getInstance().isEmpty(returnMessage)) {
            EmptyChecker.getInstance().showToast(presenter.activity, returnMessage);
        } else {
            EmptyChecker.getInstance().showToast(presenter.activity, TicketBaseApplication.getResString(R.string.commit_fail));
        }
    }
}
