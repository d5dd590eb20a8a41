/*
 * Debounced click handler for the order-detail buy button. Rapid repeat taps are dropped, and each
 * accepted tap calls the activity's onClickBuyOrderBtn.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderDetailBuyClickListener extends DebouncingOnClickListener {
    final MyOrderDetailActivity$$ViewBinder binder;
    final MyOrderDetailActivity activity;

    MyOrderDetailBuyClickListener(MyOrderDetailActivity$$ViewBinder binder, MyOrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickBuyOrderBtn();
    }
}
