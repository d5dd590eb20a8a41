/*
 * Card presenter for the user's own member card: always highlighted and available, forwarding
 * selection and the next action to the listener unchanged.
 */
package com.quanonix.ticket.app.presenter.purchase.impl;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.purchase.CardPresenter;
import com.quanonix.ticket.app.presenter.purchase.listener.PresenterListener;

public class MemberCardPresenter extends CardPresenter {

    public MemberCardPresenter(PresenterListener listener) {
        super(listener);
    }

    @Override
    public void goNext() {//会员Card·点击下一步的操作：
        if (super.getListener() != null) {
            super.getListener().onNext();
        }
    }

    @Override
    public void select(int position) {//会员Card·可以勾选
        // The position goes to onSelect as given; if the listener is null or was collected, the
        // tap is dropped.
        if (super.getListener() != null) {
            super.getListener().onSelect(position);
        }
    }

    @Override
    public boolean isHighlighted() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.my_member_card;
    }
}
