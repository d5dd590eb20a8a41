/*
 * Handles the answer to a delete or lock request sent by MemberCardListPresenterImpl.changeCard.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * A card deleted or locked: the list is loaded again so it follows the back end.
 */
class MemberCardChangeCallback extends ServiceCallback<BaseMo> {
    final MemberCardListPresenterImpl presenter;

    MemberCardChangeCallback(MemberCardListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.view != null) {
            presenter.view.loadingMemberCard();
        }
    }

    @Override
    public void onSuccess(BaseMo result) {
        // The loading dialog is dismissed before the reload. loadMemberCardList does nothing once
        // the view is gone, and it asks for sign-in first when the account is signed out.
        DialogManager.getInstance().dismissLoadingDialog();
        presenter.loadMemberCardList();
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        // On failure the list is not reloaded, so it still shows the card as it was.
        if (presenter.view != null) {
            presenter.view.loadMemberCardFail(returnMessage);
        }
    }
}
