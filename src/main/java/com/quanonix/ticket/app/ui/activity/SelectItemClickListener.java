package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards list item taps to the activity's onListItemClick, passing parent, view, position and id
 * unchanged.
 */
class SelectItemClickListener implements AdapterView.OnItemClickListener {
    final SelectItemActivity$$ViewBinder binder;
    final SelectItemActivity activity;

    SelectItemClickListener(SelectItemActivity$$ViewBinder binder, SelectItemActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onListItemClick(parent, view, position, id);
    }
}
