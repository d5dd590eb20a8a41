/*
 * Rx filter that keeps a good only when both its goods id and its type equal the given group's, so
 * selectGroupGoods clears just that group's goods. The good's id is compared with equals, so it
 * must be non-null.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.adapter.GoodGroupAdapter;

import rx.functions.Func1;

class GoodMatchPredicate implements Func1 {

    final GoodsOrderPresenter presenter;
    final GoodGroupAdapter.GoodGroup holder;

    GoodMatchPredicate(GoodsOrderPresenter goodsOrderPresenter, GoodGroupAdapter.GoodGroup goodGroup) {
        this.presenter = goodsOrderPresenter;
        this.holder = goodGroup;
    }

    @Override
    public Object call(Object obj) {
        return matchesGoods((GoodVo) obj);
    }

    public Boolean matchesGoods(GoodVo good) {
        return Boolean.valueOf(good.getGoodsId().equals(this.holder.goodsId) && good.getType() == this.holder.type);
    }
}
