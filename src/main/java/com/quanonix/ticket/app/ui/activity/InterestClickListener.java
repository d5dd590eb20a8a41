/*
 * Handles the header's confirm tap by sending the chosen interests to submitInterests.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

/**
 * The header's confirm: sends the chosen genres.
 */
class InterestClickListener implements View.OnClickListener {
    final SelectInterestActivity activity;

    InterestClickListener(SelectInterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitInterests();
    }
}
