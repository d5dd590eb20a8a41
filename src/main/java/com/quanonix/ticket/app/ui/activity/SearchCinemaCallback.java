/*
 * Turns each CinemaMo a search returns into a CinemaVo in the activity's shared list and tells the
 * adapter to redraw.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import java.util.List;

/**
 * The cinemas a search found replace the ones shown.
 */
class SearchCinemaCallback extends ServiceCallback<List<CinemaMo>> {
    final SearchCinemaActivity activity;

    SearchCinemaCallback(SearchCinemaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CinemaMo> result) {
        // Clears before adding, so a null result leaves an empty list rather than the previous
        // search's cinemas.
        activity.cinemas.clear();
        if (result != null) {
            for (CinemaMo mo : result) {
                activity.cinemas.add(new CinemaVo(mo));
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
