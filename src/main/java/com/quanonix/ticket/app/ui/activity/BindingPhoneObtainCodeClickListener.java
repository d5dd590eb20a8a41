/*
 * Debounced click handler for the phone-binding screen. ButterKnife's DebouncingOnClickListener
 * drops rapid repeat taps, and each accepted tap asks the activity to obtain a verification code.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingPhoneObtainCodeClickListener extends DebouncingOnClickListener {
    final BindingPhoneActivity$$ViewBinder binder;
    final BindingPhoneActivity activity;

    BindingPhoneObtainCodeClickListener(BindingPhoneActivity$$ViewBinder binder, BindingPhoneActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onObtainVerificationCodeClick();
    }
}
