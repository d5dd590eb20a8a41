/*
 * Debounced click handler for the modify-URL ensure button. Rapid repeat taps are dropped, and
 * each accepted tap calls the activity's onClickEnsure.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyURLEnsureClickListener extends DebouncingOnClickListener {
    final ModifyURLActivity$$ViewBinder binder;
    final ModifyURLActivity activity;

    ModifyURLEnsureClickListener(ModifyURLActivity$$ViewBinder binder, ModifyURLActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickEnsure();
    }
}
