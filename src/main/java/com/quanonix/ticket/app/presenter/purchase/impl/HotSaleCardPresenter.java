/*
 * Card presenter for the hot-sale card, which reports itself as neither highlighted nor available;
 * both user actions become cancel callbacks on the listener.
 */
package com.quanonix.ticket.app.presenter.purchase.impl;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.purchase.CardPresenter;
import com.quanonix.ticket.app.presenter.purchase.listener.PresenterListener;

public class HotSaleCardPresenter extends CardPresenter {

    public HotSaleCardPresenter(PresenterListener listener) {
        super(listener);
    }

    @Override
    public void goNext() {//特价Card·点击下一步的操作：回调取消
        if (super.getListener() != null) {
            super.getListener().onCancel();
        }
    }

    @Override
    public void select(int position) {//特价Card·回调取消勾选
        if (super.getListener() != null) {
            super.getListener().onCancelSelect(position);
        }
    }

    @Override
    public boolean isHighlighted() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.hot_sale_member_card;
    }
}
