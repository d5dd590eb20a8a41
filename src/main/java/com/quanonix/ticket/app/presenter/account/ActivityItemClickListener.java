/*
 * Opens the activity screen for a tapped entry in the presenter's activity list, passing the
 * presenter's current cinema and the chosen activity through a SelectActivityIntentBuilder.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.app.presenter.intent.SelectActivityIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.EmptyChecker;

class ActivityItemClickListener implements OnItemSelectedListener {

    ActivityItemClickListener(CinemaShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelected(int index) {
        // Taps do nothing until a schedule load has put items into the list; the list is read at
        // tap time, so the index refers to the items from the latest load.
        if (!EmptyChecker.getInstance()
                .isEmpty(presenter.activityList.get().items)) {
            ActivitySimpleVo selectedActivity = presenter.activityList.get().items.get(index);
            ActivityStarter.startActivity(new SelectActivityIntentBuilder().setCinema(presenter.cinema.get())
                    .setActivity(selectedActivity), presenter.activity,
                    presenter.activityTable.get(31), null);
        }
    }

    private final CinemaShowPresenter presenter;

}
