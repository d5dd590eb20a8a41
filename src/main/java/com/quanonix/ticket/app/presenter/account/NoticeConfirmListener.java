/*
 * Confirms the purchase notice by setting noticeAgreed and closing the notice dialog.
 */
package com.quanonix.ticket.app.presenter.account;

import android.view.View;

import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;

class NoticeConfirmListener implements View.OnClickListener {
    final BuyLevelPresenter presenter;

    NoticeConfirmListener(BuyLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.noticeAgreed.set(true);
        DialogManager.getInstance().dismissNoticeDialog();
    }
}
