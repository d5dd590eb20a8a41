/*
 * Confirming the timeout dialog reopens the seat screen with the same cinema and schedule, then
 * finishes the goods page. Cancelling does nothing. FLAG_ACTIVITY_CLEAR_TOP means that if a seat
 * screen is already in the task, the activities above it are finished rather than a second copy
 * being stacked.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;

import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;

class TimeoutDialogListener implements ConfirmDialogListener {

    final GoodsOrderPresenter presenter;

    TimeoutDialogListener(GoodsOrderPresenter goodsOrderPresenter) {
        this.presenter = goodsOrderPresenter;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(this.presenter.activity, SeatActivity.class);
        intent.putExtra("selectCinema", this.presenter.page.cinema);
        intent.putExtra("schudele", this.presenter.page.schedule);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.presenter.activity.startActivity(intent);
        this.presenter.activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
