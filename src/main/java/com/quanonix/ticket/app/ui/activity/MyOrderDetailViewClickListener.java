/*
 * Click handler that passes each click straight to the order-detail presenter's refundTicket, with
 * no confirmation step of its own.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class MyOrderDetailViewClickListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailViewClickListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.refundTicket();
    }
}
