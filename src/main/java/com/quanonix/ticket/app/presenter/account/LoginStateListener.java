/*
 * Reacts to login results for the cinema show presenter; failure and cancellation change nothing.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginListener;
import com.quanonix.ticket.common.preference.PreferenceUtil;

class LoginStateListener implements LoginListener {

    LoginStateListener(CinemaShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoginFailed() {
    }

    @Override
    public void onLoginSuccess() {
        // Raises two preference flags for other screens to read; this presenter itself checks a
        // different key in onStart.
        PreferenceUtil.getInstance(TicketApplication.getContext()).putBoolean("needRefreshCinemaShowList", true);
        PreferenceUtil.getInstance(TicketApplication.getContext()).putBoolean("needRefreshMainCinemaList", true);
        // Only the login button is updated directly; loggedIn is recomputed once the reload
        // returns films.
        presenter.showLoginButton.set(!LoginManager.getInstance().isLoggedIn());
        presenter.loadSchedules();
    }

    @Override
    public void onLoginCancelled() {
    }

    private final CinemaShowPresenter presenter;

}
