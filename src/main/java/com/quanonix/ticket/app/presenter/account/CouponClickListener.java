/*
 * Publishes the tapped coupon row's CouponVo to the presenter's selectedItem, clearing it first so
 * tapping the same row again still notifies observers.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;

class CouponClickListener implements OnItemSelectedListener {

    final SelectPrivilegePresenter presenter;

    CouponClickListener(SelectPrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int position) {
        presenter.selectedItem.set(null);
        presenter.selectedItem.set(presenter.couponItems.get().items.get(position));
    }
}
