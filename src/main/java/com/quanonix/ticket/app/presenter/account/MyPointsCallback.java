/*
 * Stores the account's total points on PointGoodDetailPresenter and refreshes its confirm button.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.AccountPointsVo;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The account's points, which decide whether the gift can be taken.
 */
class MyPointsCallback extends ServiceCallback<AccountPointsMo> {
    final PointGoodDetailPresenter presenter;

    MyPointsCallback(PointGoodDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountPointsMo result) {
        if (result == null) {
            return;
        }
        // A total that parseInt rejects, null included, leaves myPoints at -1. canBuy() then stays
        // false, and the not-enough title is not shown.
        try {
            presenter.myPoints = Integer.parseInt(new AccountPointsVo(result).getTotalPoints());
        } catch (NumberFormatException e) {
            presenter.myPoints = -1;
        }
        presenter.refreshButton();
    }
}
