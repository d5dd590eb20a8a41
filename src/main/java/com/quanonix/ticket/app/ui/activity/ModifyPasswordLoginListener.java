/*
 * Login listener for the modify-password screen. It holds the activity but does nothing when a
 * login starts or ends.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.login.listener.LoginListener2;

class ModifyPasswordLoginListener implements LoginListener2 {
    final ModifyPasswordActivity activity;

    ModifyPasswordLoginListener(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginStart() {
    }

    @Override
    public void onLoginEnd() {
    }
}
