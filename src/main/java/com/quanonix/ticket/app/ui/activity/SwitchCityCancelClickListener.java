/*
 * Negative-button handler for the switch-city dialog. It cancels the dialog and leaves the saved
 * city selection untouched.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.DialogInterface;

class SwitchCityCancelClickListener implements DialogInterface.OnClickListener {
    final SwitchCityPresenterImpl owner;

    SwitchCityCancelClickListener(SwitchCityPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
