/*
 * Fills CardLevelOrderPresenter2 from the order-detail response. The response is wrapped into a
 * view object and stored in orderDetail, and the order status then decides whether the waiting
 * state and countdown are shown. The class extends ServiceCallback and overrides only onStart,
 * onSuccess and onFailure. Both onSuccess and onFailure dismiss the loading dialog that onStart
 * shows.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class LevelOrderDetailCallback extends ServiceCallback<CardLevelOrderDetailMo> {
    final CardLevelOrderPresenter2 presenter;

    LevelOrderDetailCallback(CardLevelOrderPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (this.presenter.activity != null) {
            DialogManager.getInstance().showLoading(this.presenter.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), Boolean.valueOf(false));
        }
    }

    @Override
    public void onSuccess(CardLevelOrderDetailMo cardLevelOrderDetailMo) {
        CardLevelOrderDetailVo orderDetailVo = new CardLevelOrderDetailVo(cardLevelOrderDetailMo);
        this.presenter.orderDetail.set(orderDetailVo);
        // Only the exact status WAIT_LEVEL turns on waitLevel and the timer; any other status,
        // including null, hides both. getExpireIn is passed as seconds, so 900 gives a 15-minute
        // countdown.
        if ("WAIT_LEVEL".equals(orderDetailVo.getOrderStatus())) {
            this.presenter.waitLevel.set(true);
            this.presenter.timerVisible.set(true);
            this.presenter.startCountdown(orderDetailVo.getExpireIn());
        } else {
            this.presenter.timerVisible.set(false);
            this.presenter.waitLevel.set(false);
        }
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        Logger.debug(CardLevelOrderPresenter2.TAG, "getLevelGoods-->onFail:bizMessage=" + returnMessage);
        // On failure orderDetail keeps its previous value, and pay and cancelOrder act on that.
        DialogManager.getInstance().dismissLoading();
    }
}
