/*
 * Shows the remaining time as minutes and seconds on the price summary at each tick, and shows the
 * timeout dialog when the time runs out. It cancels itself once the activity is finishing.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.os.CountDownTimer;

class LockSeatCountDownTimer extends CountDownTimer {

    final GoodsOrderPresenter presenter;

    LockSeatCountDownTimer(GoodsOrderPresenter goodsOrderPresenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = goodsOrderPresenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (this.presenter.activity.isFinishing()) {
            cancel();
            return;
        }
        // For 125000 ms left, the minutes are 125000/60000 = 2 and the seconds are 125 % 60 = 5,
        // so the text reads 2分5秒.
        long minute = millisUntilFinished / 60000;
        this.presenter.page.priceSummary.setText(minute + "分" + ((millisUntilFinished / 1000) % 60) + "秒");
    }

    @Override
    public void onFinish() {
        this.presenter.showLockTimeoutDialog();
    }
}
