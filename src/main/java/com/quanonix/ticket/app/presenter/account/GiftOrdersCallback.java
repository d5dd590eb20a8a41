/*
 * Fills GiftOrdersPresenter.orders from the gift orders reply, with a loading dialog around the
 * request. Success clears the loading flag whatever the reply holds. Failure sets the flag and
 * shows the server's message, or system_error_tips when that message is null or empty. Only cached
 * results reach onSuccess through onResult.
 */
package com.quanonix.ticket.app.presenter.account;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.GiftOrdersVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.common.helper.EmptyChecker;

class GiftOrdersCallback implements RequestCallback<GiftOrdersMo> {
    final GiftOrdersPresenter parent;

    GiftOrdersCallback(GiftOrdersPresenter parent) {
        this.parent = parent;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoading(parent.activity, "", Boolean.valueOf(true));
    }

    @Override
    public void onResult(boolean isCache, GiftOrdersMo mo) {
        if (isCache)
            onSuccess(mo);
    }

    @Override
    public void onSuccess(GiftOrdersMo mo) {
        DialogManager.getInstance().dismissLoading();
        // The flag is cleared before the content check, so even a null or empty reply leaves it
        // false.
        parent.loadingState.setLoading(false);

        // Null or empty responses leave the list as it is. Non-empty responses replace the
        // current contents of parent.orders.
        if (mo != null && mo.orders != null && mo.orders.size() > 0) {
            GiftOrdersVo vo = new GiftOrdersVo(mo);
            // The list is cleared and refilled in place, so parent.orders stays the same object.
            parent.orders.clear();
            parent.orders.addAll(vo.getOrdres());
        }
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoading();
        // Unlike GiftListCallback, the flag is set on every failure, even when orders already
        // holds items.
        parent.loadingState.setLoading(true);
        final String message = TextUtils.isEmpty(returnMessage) ? TicketApplication.getResString(R.string.system_error_tips) : returnMessage;
        EmptyChecker.getInstance().showToast(parent.activity, message);
    }
}
