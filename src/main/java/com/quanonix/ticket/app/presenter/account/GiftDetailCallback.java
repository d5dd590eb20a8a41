/*
 * Handles one gift detail request for PointGoodDetailPresenter: a loading dialog shows while it
 * runs, if the presenter has an activity. Either ending dismisses the dialog before it updates the
 * presenter.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Shows the gift; a failure shows the fail state with its refresh.
 */
class GiftDetailCallback extends ServiceCallback<GiftMo> {
    final PointGoodDetailPresenter presenter;

    GiftDetailCallback(PointGoodDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.activity != null) {
            DialogManager.getInstance().showLoadingDialog(presenter.activity, TicketBaseApplication.getResString(R.string.loading_data), false);
        }
    }

    @Override
    public void onSuccess(GiftMo result) {
        DialogManager.getInstance().dismissLoadingDialog();
        // A null gift is treated as a failure: the fail state shows with the title it already had,
        // and vo, the stock flag and the button stay as they were.
        if (result == null) {
            presenter.observableFieldExchangeState.setLoading(true);
            return;
        }
        // vo is set first because the stock flag is read from it; the notice for property 54 then
        // has the bindings read the presenter again.
        presenter.vo = new GiftVo(result);
        presenter.observableFieldIsGiftstock.set(presenter.vo.hasStock());
        presenter.observableFieldExchangeState.setLoading(false);
        presenter.notifyPropertyChanged(54);
        presenter.refreshButton();
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoadingDialog();
        presenter.observableFieldExchangeState.setTitle(returnMessage != null ? returnMessage : TicketBaseApplication.getResString(R.string.system_error_tips));
        presenter.observableFieldExchangeState.setLoading(true);
    }
}
