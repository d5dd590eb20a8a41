/*
 * Debounced click handler for the order-detail code entry. Rapid repeat taps are dropped, and each
 * accepted tap calls the activity's onShowCodeDetailClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderDetailCodeClickListener extends DebouncingOnClickListener {
    final MyOrderDetailActivity$$ViewBinder binder;
    final MyOrderDetailActivity activity;

    MyOrderDetailCodeClickListener(MyOrderDetailActivity$$ViewBinder binder, MyOrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onShowCodeDetailClick();
    }
}
