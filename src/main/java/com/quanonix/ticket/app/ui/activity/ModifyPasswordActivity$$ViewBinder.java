/*
 * Attaches a click listener, built from this binder and the target activity, to the required
 * modify-password button; unbind has nothing to clear because no fields are bound.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
	@Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.btn_modify_pass, "method 'onClickModifyPassBtn'");
		view.setOnClickListener(new ModifyPasswordClickListener(this, target));
		
	}

	@Override public void unbind(T target) {
	}
}
