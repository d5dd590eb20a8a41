/*
 * Rx filter for checkout that keeps only goods with selectCount above zero, so unselected goods
 * never reach the order lists.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import rx.functions.Func1;

class HasSelectionPredicate implements Func1 {

    final GoodsOrderPresenter presenter;

    HasSelectionPredicate(GoodsOrderPresenter goodsOrderPresenter) {
        this.presenter = goodsOrderPresenter;
    }

    @Override
    public Object call(Object obj) {
        return hasSelection((GoodVo) obj);
    }

    public Boolean hasSelection(GoodVo good) {
        return Boolean.valueOf(good.getSelectCount() > 0);
    }
}
