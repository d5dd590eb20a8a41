/*
 * Receives the online coupon list for CouponScanPresenter and moves the result into its observable
 * fields. A loading dialog covers the request. Success converts each model into an OnlineCouponVo,
 * refreshes the adapter and toggles scanEnabled. Failure puts the loading view into its error
 * state with the server message as its title.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;

import java.util.ArrayList;
import java.util.List;

class CouponListCallback implements RequestCallback<List<OnlineCouponMo>> {
    final CouponScanPresenter presenter;

    CouponListCallback(CouponScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoadingDialog(presenter.activity, presenter.activity.getResources().getString(R.string.loading_data), false);
    }

    @Override
    public void onResult(boolean isCache, List<OnlineCouponMo> mos) {
        // Only dismisses the dialog; the data passed here, cached or not, is never shown, because
        // the list is filled in onSuccess alone.
        DialogManager.getInstance().dismissLoadingDialog();
    }

    @Override
    public void onSuccess(List<OnlineCouponMo> mos) {
        DialogManager.getInstance().dismissLoadingDialog();
        // Any returned coupon turns scanning off and an empty list turns it on. The new items
        // replace the coupons held before the whole list goes to the adapter.
        if (mos.size() > 0) {
            List<OnlineCouponVo> vos = new ArrayList<>();
            for (OnlineCouponMo item : mos) {
                vos.add(new OnlineCouponVo(item));
            }
            presenter.coupons.clear();
            presenter.coupons.addAll(vos);
            presenter.adapter.get().replaceItems(presenter.coupons);
            presenter.scanEnabled.set(false);
        } else {
            presenter.scanEnabled.set(true);
        }

        // Reached in both branches, so an empty list also ends the loading state.
        presenter.loadingView.setLoading(false);
    }

    @Override
    public void onFailure(int code, int subCode, String message) {
        DialogManager.getInstance().dismissLoadingDialog();
        // Failure sets loading to true with the message as title, the reverse of what success
        // does.
        presenter.loadingView.setLoading(true);
        presenter.loadingView.setTitle(message);
    }
}
