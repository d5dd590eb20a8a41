/*
 * Handles the level goods load: when an activity is present a loading dialog is shown at start,
 * and on success the result is applied, the current level is selected and the notice text is
 * stored. The loading dialog is dismissed on success and on failure, and a failure is only logged.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class LevelGoodsCallback extends ServiceCallback<CardLevelGoodsMo> {
    final BuyLevelPresenter presenter;

    LevelGoodsCallback(BuyLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.activity != null) {
            DialogManager.getInstance().showLoading(presenter.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), false);
        }
    }

    @Override
    public void onSuccess(CardLevelGoodsMo moLevelGoods) {
        if (moLevelGoods != null) {
            presenter.applyLevelGoods(moLevelGoods);
            // Must follow applyLevelGoods, which sets currentLevelIndex.
            presenter.selectLevel(presenter.currentLevelIndex);
            // showPurchaseNotice renders this text later.
            presenter.warningInfo = moLevelGoods.warningInfo;
        }
        // Dismissed even when the result is null.
        DialogManager.getInstance().dismissLoading();
    }

    @Override
    public void onFailure(int httpCode, int bizCode, String bizMessage) {
        Logger.debug(BuyLevelPresenter.TAG, "getLevelGoods-->onFail:bizMessage=" + bizMessage);
        DialogManager.getInstance().dismissLoading();
    }
}
