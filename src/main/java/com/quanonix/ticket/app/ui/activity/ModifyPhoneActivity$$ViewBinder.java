/*
 * Connects the clear button and the history list of the phone screen to listeners built from this
 * binder and the target; no fields are bound, so unbind is empty.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
	@Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tx_clean, "method 'onCleanClick'");
		view.setOnClickListener(new ModifyPhoneClearClickListener(this, target));
		
		AdapterView<?> adapterView;
		// The found view is cast to AdapterView so that an item-click listener can be set on it.
		adapterView = (AdapterView<?>) finder.findRequiredView(source, R.id.listview_history, "method 'onOptionItemSelected'");
		((AdapterView<?>) adapterView).setOnItemClickListener(new ModifyPhoneItemClickListener(this, target));
		
	}

	@Override public void unbind(T target) {
	}
}
