/*
 * Handles taps on a schedule row. Missing rows and rows without a show time are ignored; a show
 * that is past, or for which isWithinMillis holds against beforeSoldTime, shows the error state;
 * any other row opens the order screen.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.helper.DateUtils;
import com.quanonix.ticket.common.helper.EmptyChecker;

class ScheduleItemClickListener implements OnItemSelectedListener {

    ScheduleItemClickListener(CinemaShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int index) {
        if (presenter.isScheduleUnavailable(index)) {
            return;
        }
        ScheduleVo selectedSchedule = presenter.scheduleList.get().items.get(index);
        if (EmptyChecker.getInstance().isEmpty(selectedSchedule.getShowTime())) {
            return;
        }
        // beforeSoldTime comes from the latest schedule load, and the error state offers a retry
        // that reloads schedules.
        if (DateUtils.isWithinMillis(selectedSchedule.getShowTime(), presenter.beforeSoldTime)
                || DateUtils.isPast(selectedSchedule.getShowTime())) {
            presenter.showEmptyState();
        } else {
            presenter.openScheduleOrder(selectedSchedule);
        }
    }

    private final CinemaShowPresenter presenter;

}
