/*
 * Holds the card and the lock flag from the moment the confirm dialog opened and passes them to
 * MemberCardListPresenterImpl.changeCard on confirm. A list reload while the dialog is open does
 * not change which card is affected.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

/**
 * Confirming deletes (or locks) the card; cancelling does nothing.
 */
class CardChangeConfirmListener implements ConfirmDialogListener {
    final MemberCardListPresenterImpl presenter;
    final MemberCardVo card;
    /**
     * True sends a lock request; false sends a delete.
     */
    final boolean lock;

    CardChangeConfirmListener(MemberCardListPresenterImpl presenter, MemberCardVo card, boolean lock) {
        this.presenter = presenter;
        this.card = card;
        this.lock = lock;
    }

    @Override
    public void onConfirm() {
        presenter.changeCard(card, lock);
    }

    @Override
    public void onCancel() {
    }
}
