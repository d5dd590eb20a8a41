/*
 * Drives the verification-code button of a LoginPresenter. Each tick writes the whole seconds left
 * into codeButtonText. The finish clears timerRunning and puts the original label back, so
 * sendVerificationCode will send again.
 */
package com.quanonix.ticket.app.presenter.account;

import android.os.CountDownTimer;

import com.quanonix.ticket.R;

class CodeCountDownTimer extends CountDownTimer {

    final LoginPresenter presenter;

    CodeCountDownTimer(LoginPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 59,400 ms left shows as "59".
        this.presenter.codeButtonText.set(String.valueOf(millisUntilFinished / 1000L));
    }

    @Override
    public void onFinish() {
        this.presenter.timerRunning = false;
        this.presenter.codeButtonText.set(this.presenter.activity.getResources().getString(R.string.obtain_verification_code));
    }
}
