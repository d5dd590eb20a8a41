/*
 * Forwards the address dialog's right button to the cinema presenter's copyAddress; dismissing the
 * dialog or pressing the left button does nothing.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.common.widget.dialog.DialogClickListener;

class AddressDialogListener implements DialogClickListener {

    final CinemaAddressPresenter presenter;

    AddressDialogListener(CinemaAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public void onRightClick() {
        presenter.copyAddress();
    }
}
