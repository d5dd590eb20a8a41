/*
 * Click handler that sends each tap straight to the activity's submit, with no debouncing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class ModifyUserNameClickListener implements View.OnClickListener {
    final ModifyUserNameActivity activity;

    ModifyUserNameClickListener(ModifyUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
