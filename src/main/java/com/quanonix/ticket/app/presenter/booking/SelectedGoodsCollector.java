/*
 * Rx subscriber for checkout that, for each good passing the filter, appends an OrderGoodVO to one
 * list and the good's id to the other. Both lists are created by checkout and grow together, so
 * index i refers to the same good in both.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

class SelectedGoodsCollector implements Action1 {

    final GoodsOrderPresenter presenter;
    final List orderGoods;
    final ArrayList goodsIds;

    SelectedGoodsCollector(GoodsOrderPresenter goodsOrderPresenter, List orderGoods, ArrayList goodsIds) {
        this.presenter = goodsOrderPresenter;
        this.orderGoods = orderGoods;
        this.goodsIds = goodsIds;
    }

    @Override
    public void call(Object obj) {
        collect((GoodVo) obj);
    }

    public void collect(GoodVo good) {
        this.orderGoods.add(new OrderGoodVO(good));
        this.goodsIds.add(good.getGoodsId());
    }
}
