/*
 * Debounced click handler for the orders screen's awaiting-payment tab. Rapid repeat taps are
 * dropped, and each accepted tap calls the activity's onClickWaitToPay.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrdersWaitToPayClickListener extends DebouncingOnClickListener {
    final MyOrdersActivity$$ViewBinder binder;
    final MyOrdersActivity activity;

    MyOrdersWaitToPayClickListener(MyOrdersActivity$$ViewBinder binder, MyOrdersActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickWaitToPay();
    }
}
