/*
 * Handles the reply to a verification-code send and acts only on failure, so success and cached
 * results leave the running countdown alone. On failure it shows the server message, or a generic
 * send-failure text when the message is empty, then resets the countdown.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.StringUtils;
import com.quanonix.ticket.common.shawshank.RequestCallback;

class VerifyCodeCallback implements RequestCallback<VerifyCodeMo>{
    final LoginPresenter presenter;

    VerifyCodeCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResult(boolean isCache, VerifyCodeMo verifyCodeMo) {

    }

    @Override
    public void onSuccess(VerifyCodeMo verifyCodeMo) {

    }

    @Override
    public void onFailure(int errorCode, int subCode, String message) {
        if(!StringUtils.isEmpty(message)) {
            EmptyChecker.getInstance().showToast(this.presenter.activity, message);
        } else {
            EmptyChecker.getInstance().showToast(this.presenter.activity, this.presenter.activity.getString(R.string.send_code_fail));
        }

        // 发送失败时停止倒计时并恢复按钮文字
        if(this.presenter.codeTimer != null) {
            // CountDownTimer.cancel stops the ticks without calling onFinish. onFinish is
            // therefore called by hand to clear timerRunning and restore the button label.
            this.presenter.codeTimer.cancel();
            this.presenter.codeTimer.onFinish();
        }

    }
}
