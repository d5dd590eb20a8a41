/*
 * Handles the cinema request of the cinema tab. onStart shows the loading state, and onSuccess or
 * onFailure hides it again. On success it rebuilds the presenter's shared cinemas list, which
 * selectCinema indexes and from which collectDistricts and collectFeatures build the filters, then
 * hands the list and the filters to the view.
 */
package com.quanonix.ticket.app.presenter.cinema.impl;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

/**
 * Fills the cinema list (each district's cinemas together, in the back end's order) and the filters;
 * an empty list or a failure shows the error panel.
 */
class CinemaListCallback extends ServiceCallback<List<CinemaMo>> {
    final CinemaPresenter presenter;

    CinemaListCallback(CinemaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.view != null) {
            presenter.view.onLoadStateChanged(true);
            presenter.view.showLoadingDialog(TicketBaseApplication.getResString(R.string.loading_data));
        }
    }

    @Override
    public void onSuccess(List<CinemaMo> result) {
        // A null view means release(true) has let it go, so there is nothing left to update.
        if (presenter.view == null) {
            return;
        }
        presenter.view.cancelLoadingDialog();
        presenter.view.onLoadStateChanged(false);
        presenter.cinemas.clear();
        if (result != null) {
            for (CinemaMo mo : result) {
                // after the last cinema of its district, so that each district's cinemas stay together
                int at = presenter.cinemas.size();
                // Example: cinemas arriving as A1, B1, A2 give A1 at 0 and B1 at 1, then A2 goes
                // to index 1, right after A1, giving A1, A2, B1. A cinema of a new district keeps
                // at = size and goes to the end.
                for (int i = 0; i < presenter.cinemas.size(); i++) {
                    if (TextUtils.equals(presenter.cinemas.get(i).getDistrict(), mo.district)) {
                        at = i + 1;
                    }
                }
                presenter.cinemas.add(at, new CinemaVo(mo));
            }
        }
        presenter.view.setCinemaVoList(presenter.cinemas);
        if (presenter.cinemas.isEmpty()) {
            presenter.view.onRefreshEmpty();
            presenter.view.showNoCinemaListData(new Exception(TicketBaseApplication.getResString(R.string.no_cinema_data)), true);
        } else {
            presenter.view.showCinemaList();
            presenter.view.setCinemaData(presenter.cinemas);
        }
        // The filters are set even for an empty list, which then leaves only the "全部" entries.
        presenter.view.setScreenData(presenter.collectDistricts(), presenter.collectFeatures());
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.cancelLoadingDialog();
        presenter.view.onLoadStateChanged(false);
        // A null return message falls back to the generic system error text.
        presenter.view.showCinemaListError(new Exception(returnMessage != null ? returnMessage : TicketBaseApplication.getResString(R.string.system_error_tips)), true);
    }
}
