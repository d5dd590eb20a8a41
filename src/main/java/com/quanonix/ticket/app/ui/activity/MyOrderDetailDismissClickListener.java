/*
 * Closes the activity's code-detail dialog on click. codeDetailDialog must already be set, or the
 * call throws NullPointerException.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class MyOrderDetailDismissClickListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailDismissClickListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.codeDetailDialog.dismiss();
    }
}
