package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;

class MyOrderDetailRefundClickListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailRefundClickListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Asks for confirmation first, and refundDialogListener receives the result. The buttons
        // are labelled ok (confirm), then cancel.
        DialogManager.getInstance().createConfirmDialog(activity, activity.getResources().getString(R.string.refund_ticket_tips), activity.getString(R.string.ok), activity.getString(R.string.cancel), activity.refundDialogListener).show();
    }
}
