package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Routes clicks on the obtain-code button to onObtainVerificationCodeClick. No view fields are
 * bound, so unbind has nothing to release.
 */
public class BindingPhoneActivity$$ViewBinder<T extends BindingPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.abp_obtain_code_bt, "method 'onObtainVerificationCodeClick'");
        view.setOnClickListener(new BindingPhoneObtainCodeClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
