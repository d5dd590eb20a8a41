/*
 * Debounced click handler for the orders screen's refresh button. Rapid repeat taps are dropped,
 * and each accepted tap calls the activity's onClickRefresh.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrdersRefreshClickListener extends DebouncingOnClickListener {
    final MyOrdersActivity$$ViewBinder binder;
    final MyOrdersActivity activity;

    MyOrdersRefreshClickListener(MyOrdersActivity$$ViewBinder binder, MyOrdersActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickRefresh();
    }
}
