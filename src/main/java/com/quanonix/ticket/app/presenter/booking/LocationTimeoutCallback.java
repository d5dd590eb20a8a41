/*
 * Stops the owning LocationPresenter's location request when the timer set in its onStart fires;
 * if the request already ended, onDestroy finds no helper and does nothing.
 */
package com.quanonix.ticket.app.presenter.booking;

import rx.functions.Action1;

class LocationTimeoutCallback implements Action1 {
    final LocationPresenter owner;

    LocationTimeoutCallback(final LocationPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object tick) {
        onTimeout((Long) tick);
    }

    public void onTimeout(Long tick) {
        this.owner.onDestroy();
    }
}
