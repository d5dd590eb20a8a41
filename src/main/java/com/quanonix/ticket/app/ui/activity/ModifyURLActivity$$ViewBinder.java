/*
 * Binds the debug URL screen. Three text fields, a check box and a list view are looked up as
 * required views and cast into the target's fields. The check box, the list and the ensure button
 * each get a listener built from this binder and the target.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class ModifyURLActivity$$ViewBinder<T extends ModifyURLActivity> implements ButterKnife.ViewBinder<T> {
	@Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.amu_url, "field 'amuUrl'");
		target.amuUrl = finder.castView(view, R.id.amu_url, "field 'amuUrl'");
		
		view = (View) finder.findRequiredView(source, R.id.amu_c, "field 'amuC'");
		target.amuC = finder.castView(view, R.id.amu_c, "field 'amuC'");
		
		view = (View) finder.findRequiredView(source, R.id.amu_s, "field 'amuS'");
		target.amuS = finder.castView(view, R.id.amu_s, "field 'amuS'");
		
		// One lookup serves both purposes: the check box is stored in a field and also given a
		// checked-change listener.
		view = finder.findRequiredView(source, R.id.amu_check, "field 'box' and method 'onCheckChanged'");
		target.box = finder.castView(view, R.id.amu_check, "field 'box'");
		((CompoundButton) view).setOnCheckedChangeListener(new ModifyURLCheckedChangeListener(this, target));
		
		AdapterView<?> adapterView;
		adapterView = (AdapterView<?>) finder.findRequiredView(source, R.id.amu_list, "field 'listView' and method 'onListItemClick'");
		target.listView = finder.castView(adapterView, R.id.amu_list, "field 'listView'");
		((AdapterView<?>) adapterView).setOnItemClickListener(new ModifyURLItemClickListener(this, target));
		
		// The ensure button is not kept in a field; only its click listener is set.
		view = finder.findRequiredView(source, R.id.amu_ensure, "method 'onClickEnsure'");
		view.setOnClickListener(new ModifyURLEnsureClickListener(this, target));
		
	}

	/**
	 * Clears the five view fields; the listeners set in bind stay on the views.
	 */
	@Override public void unbind(T target) {
		target.amuUrl = null;
		
		target.amuC = null;
		
		target.amuS = null;
		
		target.box = null;
		
		target.listView = null;
		
	}
}
