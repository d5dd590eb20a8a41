/*
 * Positive-button handler for the switch-city dialog. It asks the owning SwitchCityPresenterImpl
 * to save the current city as the selected one.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.DialogInterface;

class SwitchCityConfirmClickListener implements DialogInterface.OnClickListener {
    final SwitchCityPresenterImpl owner;

    SwitchCityConfirmClickListener(SwitchCityPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.saveSelectedCity();
    }
}
