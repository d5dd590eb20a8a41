/*
 * Connects the schedule request to the presenter. Start turns loading on with message 118; success
 * turns it off and hands the result to onScheduleListLoaded; failure turns it off and shows the
 * returned message, or message 119 when there is none, in statusTip.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class ScheduleListCallback extends ServiceCallback<ScheduleListMo> {

    ScheduleListCallback(CinemaShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.loadingText.set(presenter.messageTable.get(118));
        presenter.loading.set(true);
    }

    @Override
    public void onSuccess(ScheduleListMo result) {
        presenter.loading.set(false);
        presenter.onScheduleListLoaded(result);
    }

    @Override
    public void onFailure(int resultCode, int returnCode, String returnMessage) {
        // The base class onFailure still runs before any presenter field is changed.
        super.onFailure(resultCode, returnCode, returnMessage);
        presenter.loading.set(false);
        // A fresh state marked as loading is built, the same form loadSchedules uses when no
        // cinema is set, so the status area shows the failure text.
        LoadingState state = new LoadingState();
        state.setTitle(returnMessage == null ? presenter.messageTable.get(119) : returnMessage);
        state.setLoading(true);
        presenter.statusTip.set(state);
    }

    private final CinemaShowPresenter presenter;

}
