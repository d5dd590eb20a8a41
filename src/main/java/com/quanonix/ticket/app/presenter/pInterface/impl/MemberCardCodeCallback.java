/*
 * Handles the pay-code request that MemberCardListPresenterImpl.requestCardCode sends with a typed
 * or remembered password.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.MemberCardCodeMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * The right password gives the card's pay code, shown as a barcode; a wrong one shows the back
 * end's message.
 */
class MemberCardCodeCallback extends ServiceCallback<MemberCardCodeMo> {
    final MemberCardListPresenterImpl presenter;

    MemberCardCodeCallback(MemberCardListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.view != null) {
            presenter.view.loadingMemberCard();
        }
    }

    @Override
    public void onSuccess(MemberCardCodeMo result) {
        if (presenter.view == null) {
            return;
        }
        // A null result, or one with no codes, shows the failure state with no message.
        if (result == null || result.codes == null || result.codes.isEmpty()) {
            presenter.view.loadMemberCardFail(null);
            return;
        }
        DialogManager.getInstance().dismissLoadingDialog();
        // Only the first code is shown, encoded as CODE_128 and titled with the card that is
        // selected when the answer arrives.
        presenter.view.popBarcodeDialog(presenter.selectedCard.getCardName(), result.codes.get(0), "CODE_128");
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        // The password is removed first, whether or not the view is still there, so a remembered
        // password that failed is asked for again next time.
        presenter.forgetPassword();
        if (presenter.view != null) {
            presenter.view.loadMemberCardFail(returnMessage);
        }
    }
}
