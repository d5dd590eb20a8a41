package com.quanonix.ticket.app.ui.activity;

import android.content.DialogInterface;

class SwitchCityConfirmClickListener implements DialogInterface.OnClickListener {
    final SwitchCityPresenterImpl activity;

    SwitchCityConfirmClickListener(SwitchCityPresenterImpl activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Confirm copies cityName and cityCode into the selected-city preferences.
        activity.saveSelectedCity();
    }
}
