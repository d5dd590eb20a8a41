/*
 * Rx subscriber that appends each GoodGroup emitted by GoodGroupAdapter.buildGroups to that
 * adapter's groups list, keeping the order in which they arrive.
 */
package com.quanonix.ticket.app.ui.adapter;

import rx.functions.Action1;

class AddGroupAction implements Action1 {
    final GoodGroupAdapter adapter;

    AddGroupAction(GoodGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(Object object) {
        addGroup((GoodGroupAdapter.GoodGroup) object);
    }

    public void addGroup(GoodGroupAdapter.GoodGroup group) {
        this.adapter.groups.add(group);
    }
}
