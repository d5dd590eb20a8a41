/*
 * Hooks item clicks on the gender list to a GenderItemClickListener holding this binder and the
 * target; unbind does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SelectGenderActivity$$ViewBinder<T extends SelectGenderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails if R.id.listview_options is absent, and the quoted method name
        // only labels that failure.
        view = finder.findRequiredView(source, R.id.listview_options, "method 'onOptionItemSelected'");
        ((AdapterView<?>) view).setOnItemClickListener(new GenderItemClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
