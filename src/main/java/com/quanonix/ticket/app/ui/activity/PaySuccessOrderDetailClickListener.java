/*
 * Debounced click handler for the pay-success screen's order-detail button. Rapid repeat taps are
 * dropped, and each accepted tap calls the activity's onClickOrderDetailBt.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySuccessOrderDetailClickListener extends DebouncingOnClickListener {
    final PaySuccessActivity$$ViewBinder binder;
    final PaySuccessActivity activity;

    PaySuccessOrderDetailClickListener(PaySuccessActivity$$ViewBinder binder, PaySuccessActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickOrderDetailBt();
    }
}
