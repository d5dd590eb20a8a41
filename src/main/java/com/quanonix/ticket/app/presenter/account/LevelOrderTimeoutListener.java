package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.widget.TimerTextView;

class LevelOrderTimeoutListener implements TimerTextView.TimerFinishListener {
    final CardLevelOrderPresenter2 presenter;

    LevelOrderTimeoutListener(CardLevelOrderPresenter2 presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void onTimerFinish() {
        // The timer text is replaced by the timeout message and waitLevel drops. timerVisible
        // stays true, so the message remains on screen.
        this.presenter.timer.setText(TicketBaseApplication.getResString(R.string.lock_order_timeout));
        this.presenter.waitLevel.set(false);
    }
}
