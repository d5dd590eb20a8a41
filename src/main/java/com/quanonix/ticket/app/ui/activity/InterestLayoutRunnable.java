package com.quanonix.ticket.app.ui.activity;

/**
 * Runs once the grid is laid out: each genre cell is made as high as a column is wide.
 */
class InterestLayoutRunnable implements Runnable {
    final SelectInterestActivity activity;

    InterestLayoutRunnable(SelectInterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.interestAdapter.setItemHeight(activity.binding.gridInterests.getColumnWidth());
        activity.interestAdapter.notifyDataSetChanged();
    }
}
