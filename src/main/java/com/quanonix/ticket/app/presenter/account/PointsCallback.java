/*
 * Delivers the account points request to PointsPresenter. A loading dialog covers the call.
 * Success wraps the model in an AccountPointsVo, shows its total, and rebuilds the points list
 * grouped by month through toPointVos. Failure sets loadState to loading with the server message
 * as its title.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.AccountPointsVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class PointsCallback extends ServiceCallback<AccountPointsMo> {
    final PointsPresenter presenter;

    PointsCallback(PointsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoadingDialog(presenter.activity, presenter.activity.getResources().getString(R.string.loading_data), false);

    }

    @Override
    public void onSuccess(AccountPointsMo mo) {
        // A null result keeps the previous points and total but still ends loading.
        if (mo != null) {
            presenter.pointsInfo.set(new AccountPointsVo(mo));
            presenter.totalPointsText.set(presenter.pointsInfo.get().getTotalPoints());
            // The list is cleared and then refilled, so repeat loads do not duplicate rows.
            presenter.points.clear();
            presenter.points.addAll(presenter.toPointVos(presenter.pointsInfo.get().getAccountPointOrders()));
        }
        DialogManager.getInstance().dismissLoadingDialog();
        presenter.loadState.setLoading(false);
    }

    @Override
    public void onFailure(int code, int subCode, String message) {
        DialogManager.getInstance().dismissLoadingDialog();

        presenter.loadState.setLoading(true);
        presenter.loadState.setTitle(message);
    }
}
