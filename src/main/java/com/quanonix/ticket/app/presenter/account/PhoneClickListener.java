/*
 * On click, publishes a dial request for the cinema's phone number to the view layer, or shows
 * message 120 as a hint when there is no cinema or number.
 */
package com.quanonix.ticket.app.presenter.account;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanonix.binding.model.NavigationRequest;
import com.quanonix.ticket.common.helper.EmptyChecker;

class PhoneClickListener implements View.OnClickListener {

    PhoneClickListener(CinemaShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (presenter.cinema.get() == null || EmptyChecker.getInstance()
                .isEmpty(presenter.cinema.get()
                        .getPhone())) {
            // ObservableField notifies only when the value changes, so setting null first makes
            // observers fire again even when the same hint is already shown.
            presenter.phoneHint.set(null);
            presenter.phoneHint.set(presenter.messageTable.get(120));
        } else {
            // The stored number is appended to the tel scheme as it is; ACTION_DIAL opens the
            // dialer with it and does not place the call.
            presenter.dialAction.set(new NavigationRequest(Intent.ACTION_DIAL, Uri.parse("tel:" + presenter.cinema.get()
                    .getPhone())));
        }
    }

    private final CinemaShowPresenter presenter;

}
