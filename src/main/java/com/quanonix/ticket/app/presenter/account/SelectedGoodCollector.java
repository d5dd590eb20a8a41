/*
 * Fills GoodsPresenter.goods during updateGoods. When a good matches the previous selectedGood by
 * isTheSame, it repoints selectedGood to that fresh instance, so later count changes hit the
 * listed object.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import rx.functions.Action1;

class SelectedGoodCollector implements Action1<GoodVo> {
    final GoodsPresenter presenter;

    SelectedGoodCollector(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(GoodVo vo) {
        collectGood(vo);
    }

    public void collectGood(GoodVo vo) {
        presenter.goods.add(vo);
        if (presenter.selectedGood != null && presenter.selectedGood.isTheSame(vo)) {
            presenter.selectedGood = vo;
        }
    }
}
