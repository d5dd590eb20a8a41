/*
 * Debounced click handler for the modify-phone clear button. Rapid repeat taps are dropped, and
 * each accepted tap calls the activity's onCleanClick.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPhoneClearClickListener extends DebouncingOnClickListener {
    final ModifyPhoneActivity$$ViewBinder binder;
    final ModifyPhoneActivity activity;

    ModifyPhoneClearClickListener(ModifyPhoneActivity$$ViewBinder binder, ModifyPhoneActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCleanClick();
    }
}
