/*
 * Debounced click handler for the order-detail refresh button. Rapid repeat taps are dropped, and
 * each accepted tap calls the activity's onClickRefresh.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderDetailRefreshClickListener extends DebouncingOnClickListener {
    final MyOrderDetailActivity$$ViewBinder binder;
    final MyOrderDetailActivity activity;

    MyOrderDetailRefreshClickListener(MyOrderDetailActivity$$ViewBinder binder, MyOrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickRefresh();
    }
}
