/*
 * Publishes the tapped privilege row's PrivilegeVo to the presenter's selectedItem, clearing it
 * first so tapping the same row again still notifies observers.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;

class PrivilegeClickListener implements OnItemSelectedListener {

    final SelectPrivilegePresenter presenter;

    PrivilegeClickListener(SelectPrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int position) {
        presenter.selectedItem.set(null);
        presenter.selectedItem.set(presenter.privilegeItems.get().items.get(position));
    }
}
