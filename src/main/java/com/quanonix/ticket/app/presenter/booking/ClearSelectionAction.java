package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.adapter.GoodGroupAdapter;

import rx.functions.Action1;

/**
 * A raw Action1, so every element must be a GoodVo or the cast throws.
 */
class ClearSelectionAction implements Action1 {

    final GoodsOrderPresenter presenter;
    final GoodGroupAdapter.GoodGroup holder;

    ClearSelectionAction(GoodsOrderPresenter goodsOrderPresenter, GoodGroupAdapter.GoodGroup goodGroup) {
        this.presenter = goodsOrderPresenter;
        this.holder = goodGroup;
    }

    @Override
    public void call(Object obj) {
        clearSelection((GoodVo) obj);
    }

    /**
     * Without per-selection data, the whole count resets to zero. Otherwise only the selection at
     * index is removed. The list refreshes once for each cleared good.
     */
    public void clearSelection(GoodVo good) {
        if (this.holder.children == null) {
            good.setSelectCount(0);
        } else {
            good.removeCurrentSelection(this.holder.index);
        }
        this.presenter.refreshGoodsList();
    }
}
