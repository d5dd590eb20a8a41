/*
 * Back-button handler. It notifies the orders presenter of the back press first, then finishes the
 * activity, so the presenter acts before teardown.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class MyOrdersBackClickListener implements View.OnClickListener {
    final MyOrdersActivity activity;

    MyOrdersBackClickListener(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.onBackPressed();
        activity.finish();
    }
}
