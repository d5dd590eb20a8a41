/*
 * Adds each good's selected count into GoodsPresenter.selectedTotal; sumSelectedCount zeroes that
 * field first and reads it after the synchronous stream ends.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import rx.functions.Action1;

class SelectCountAccumulator implements Action1<GoodVo> {
    final GoodsPresenter presenter;

    SelectCountAccumulator(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(GoodVo vo) {
        accumulateCount(vo);
    }

    public void accumulateCount(GoodVo vo) {
        presenter.selectedTotal += vo.getSelectCount();
    }
}
