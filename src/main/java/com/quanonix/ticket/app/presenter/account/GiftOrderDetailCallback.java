/*
 * Handles the order detail request of PointOrderDetailPresenter and writes straight into its
 * fields. A loading dialog covers the request, and both answers dismiss it first. A non-null order
 * replaces orderVo and clears the fail state. A failure sets the fail title to the server message,
 * or to a stock error text when there is none.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Shows the gift order; a failure shows the fail state with its refresh.
 */
class GiftOrderDetailCallback extends ServiceCallback<GiftOrderMo> {
    final PointOrderDetailPresenter presenter;

    GiftOrderDetailCallback(PointOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.activity != null) {
            DialogManager.getInstance().showLoadingDialog(presenter.activity, TicketBaseApplication.getResString(R.string.loading_data), false);
        }
    }

    @Override
    public void onSuccess(GiftOrderMo result) {
        DialogManager.getInstance().dismissLoadingDialog();
        // A null order keeps the fail state on with its current title, as a failure would.
        if (result == null) {
            presenter.summaryModel.setLoading(true);
            return;
        }
        presenter.orderVo = new GiftOrderVo(result);
        presenter.summaryModel.setLoading(false);
        // The three bound property ids are notified only after orderVo is set, so views re-read
        // the new order.
        presenter.notifyPropertyChanged(114);
        presenter.notifyPropertyChanged(37);
        presenter.notifyPropertyChanged(115);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoadingDialog();
        presenter.summaryModel.setTitle(returnMessage != null ? returnMessage : TicketBaseApplication.getResString(R.string.system_error_tips));
        presenter.summaryModel.setLoading(true);
    }
}
