/*
 * Debounced click handler for the modify-password button. Rapid repeat taps are dropped, and each
 * accepted tap passes the clicked view to the activity's onClickModifyPassBtn.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPasswordClickListener extends DebouncingOnClickListener {
    final ModifyPasswordActivity$$ViewBinder binder;
    final ModifyPasswordActivity activity;

    ModifyPasswordClickListener(ModifyPasswordActivity$$ViewBinder binder, ModifyPasswordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickModifyPassBtn(view);
    }
}
