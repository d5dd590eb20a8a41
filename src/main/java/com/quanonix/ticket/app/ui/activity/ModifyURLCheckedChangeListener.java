/*
 * Forwards check-state changes from a compound button on the modify-URL screen, with the button
 * and its new checked state, to the activity's onCheckChanged.
 */
package com.quanonix.ticket.app.ui.activity;

import android.widget.CompoundButton;

class ModifyURLCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ModifyURLActivity$$ViewBinder binder;
    final ModifyURLActivity activity;

    ModifyURLCheckedChangeListener(ModifyURLActivity$$ViewBinder binder, ModifyURLActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onCheckChanged(buttonView, isChecked);
    }
}
