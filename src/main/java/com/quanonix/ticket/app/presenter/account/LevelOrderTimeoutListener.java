package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.widget.TimerTextView;

class LevelOrderTimeoutListener implements TimerTextView.TimerFinishListener {
    final CardLevelOrderPresenter2 presenter;

    LevelOrderTimeoutListener(CardLevelOrderPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTimerFinish() {
        // The timer text is replaced by the timeout message and waitLevel drops; the order is then
        // reloaded, so the page shows the status it has now.
        this.presenter.timer.setText(TicketBaseApplication.getResString(R.string.lock_order_timeout));
        this.presenter.waitLevel.set(false);
        this.presenter.loadOrderDetail();
    }
}
