package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The answer to applying for a cinema activity: done, or refused. A refusal for want of this
 * cinema's member card (the back end's code 3001) asks whether to bind one.
 */
class ApplyActivityCallback extends ServiceCallback<BaseMo> implements ConfirmDialogListener {
    final ActivityDetailActivity activity;

    ApplyActivityCallback(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseMo result) {
        EmptyChecker.getInstance().showToast(activity, activity.getString(R.string.apply_activity_success));
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        if (returnCode == 3001) {
            DialogManager.getInstance().createConfirmDialog(activity, returnMessage, activity.getString(R.string.apply_bind_card),
                    activity.getString(R.string.cancel), this).show();
        } else {
            EmptyChecker.getInstance().showToast(activity, returnMessage);
        }
    }

    @Override
    public void onConfirm() {
        activity.openBindCard();
    }

    @Override
    public void onCancel() {
    }
}
