/*
 * Starts a login through LoginManager on click, passing the presenter's loginListener, whose
 * success handler reloads schedules.
 */
package com.quanonix.ticket.app.presenter.account;

import android.view.View;

import com.quanonix.ticket.common.login.LoginManager;

class LoginClickListener implements View.OnClickListener {

    LoginClickListener(CinemaShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        LoginManager.getInstance()
                .login(true, presenter.loginListener);
    }

    private final CinemaShowPresenter presenter;

}
