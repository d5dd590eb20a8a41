/*
 * Publishes the tapped online coupon row's OnlineCouponVo to the presenter's selectedItem,
 * clearing it first so tapping the same row again still notifies observers.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;

class OnlineCouponClickListener implements OnItemSelectedListener {

    final SelectPrivilegePresenter presenter;

    OnlineCouponClickListener(SelectPrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int position) {
        presenter.selectedItem.set(null);
        presenter.selectedItem.set(presenter.onlineCouponItems.get().items.get(position));
    }
}
