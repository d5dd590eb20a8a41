/*
 * Turns the cinemas returned for the map screen into view models. It sets the refresh panel's
 * title and loading flag, then hands the cinemas to the map presenter's view. Neither method
 * checks the view for null, so setView must have been called before loadCinemas.
 */
package com.quanonix.ticket.app.presenter.cinema.impl;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the cinemas; no cinema or a failure shows the refresh panel with its message.
 */
class CinemaMapCallback extends ServiceCallback<List<CinemaMo>> {
    final CinemaMapPresenterImpl presenter;

    CinemaMapCallback(CinemaMapPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<CinemaMo> result) {
        List<CinemaVo> cinemas = new ArrayList<>();
        if (result != null) {
            for (CinemaMo mo : result) {
                cinemas.add(new CinemaVo(mo));
            }
        }
        LoadingState refresh = presenter.view.getRefresh();
        // The title is set on every success, so the panel reads no-cinema rather than an earlier
        // error message.
        refresh.setTitle(TicketBaseApplication.getResString(R.string.no_cinema_data));
        // The refresh panel is switched on only when no cinema came back.
        refresh.setLoading(cinemas.isEmpty());
        presenter.view.showCinemas(cinemas);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        LoadingState refresh = presenter.view.getRefresh();
        refresh.setTitle(returnMessage != null ? returnMessage : TicketBaseApplication.getResString(R.string.system_error_tips));
        refresh.setLoading(true);
    }
}
