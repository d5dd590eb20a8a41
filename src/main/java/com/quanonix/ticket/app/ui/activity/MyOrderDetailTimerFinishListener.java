/*
 * Relays the end of the order-detail countdown timer to the presenter's onCountdownFinish, which
 * decides what an expired countdown means.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.widget.TimerTextView;

class MyOrderDetailTimerFinishListener implements TimerTextView.TimerFinishListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailTimerFinishListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimerFinish() {
        activity.presenter.onCountdownFinish();
    }
}
