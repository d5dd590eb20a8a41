/*
 * Flattens a goods group into a stream of its goods for the flatMap in GoodsPresenter.updateGoods,
 * so that the goods of every group end up in one flat list.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.GoodGroupVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import rx.Observable;
import rx.functions.Func1;

class GroupGoodsMapper implements Func1<GoodGroupVo, Observable<GoodVo>> {
    final GoodsPresenter presenter;

    GroupGoodsMapper(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<GoodVo> call(GoodGroupVo group) {
        return getGoodsOfGroup(group);
    }

    public Observable<GoodVo> getGoodsOfGroup(GoodGroupVo group) {
        return Observable.from(group.getGoods());
    }
}
