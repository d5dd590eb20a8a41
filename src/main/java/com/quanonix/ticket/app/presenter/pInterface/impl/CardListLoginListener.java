package com.quanonix.ticket.app.presenter.pInterface.impl;

import com.quanonix.ticket.common.login.listener.LoginListener;

/**
 * Sign-in asked for by the card list: success loads the list, a cancel leaves the screen.
 */
class CardListLoginListener implements LoginListener {
    final MemberCardListPresenterImpl presenter;

    CardListLoginListener(MemberCardListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoginSuccess() {
        presenter.loadMemberCardList();
    }

    @Override
    public void onLoginFailed() {
    }

    @Override
    public void onLoginCancelled() {
        if (presenter.view != null) {
            presenter.view.loginCancel();
        }
    }
}
