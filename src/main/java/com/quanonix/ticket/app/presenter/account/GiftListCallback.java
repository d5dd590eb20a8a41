/*
 * Fills PointsGiftPresenter.gifts from the gift list reply, with a loading dialog around the
 * request. Only a reply with at least one gift replaces the list and clears the loading flag. A
 * null or empty reply changes nothing. A failure shows the server message or a generic error, and
 * sets the loading flag only while no gifts are held.
 */
package com.quanonix.ticket.app.presenter.account;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.GiftListVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.common.shawshank.RequestCallback;
import com.quanonix.ticket.common.helper.EmptyChecker;

class GiftListCallback implements RequestCallback<GiftListMo> {
    final PointsGiftPresenter presenter;

    GiftListCallback(PointsGiftPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        DialogManager.getInstance().showLoading(presenter.activity, "", Boolean.valueOf(false));
    }

    @Override
    public void onResult(boolean isCache, GiftListMo mo) {
        // Only cached results are passed on; others are ignored here.
        if (isCache)
            onSuccess(mo);
    }

    @Override
    public void onSuccess(GiftListMo mo) {
        DialogManager.getInstance().dismissLoading();

        if (mo != null && mo.gifts != null && !mo.gifts.isEmpty()) {
            presenter.loadingState.setLoading(false);

            GiftListVo vo = new GiftListVo(mo);
            // The same ObservableArrayList instance is cleared and refilled in place rather than
            // replaced.
            presenter.gifts.clear();
            presenter.gifts.addAll(vo.getGifts());
        }
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        DialogManager.getInstance().dismissLoading();
        // For example, a null or empty returnMessage falls back to system_error_tips; any other
        // text is shown as is.
        final String message = TextUtils.isEmpty(returnMessage) ? TicketApplication.getResString(R.string.system_error_tips) : returnMessage;
        EmptyChecker.getInstance().showToast(presenter.activity, message);

        // Gifts already held, for example from a cached result, leave the loading flag unchanged.
        if (presenter.gifts.isEmpty()) {
            presenter.loadingState.setLoading(true);
        }
    }
}
