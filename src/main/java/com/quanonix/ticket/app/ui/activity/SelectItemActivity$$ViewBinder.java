/*
 * Hooks item clicks on the R.id.asi_list view to a SelectItemClickListener holding this binder and
 * the target; unbind does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SelectItemActivity$$ViewBinder<T extends SelectItemActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails if the list is absent; the quoted method name only labels that
        // failure.
        view = finder.findRequiredView(source, R.id.asi_list, "method 'onListItemClick'");
        ((AdapterView<?>) view).setOnItemClickListener(new SelectItemClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
