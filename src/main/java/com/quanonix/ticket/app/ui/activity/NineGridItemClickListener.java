/*
 * Item-click handler for the nine-grid screen. It passes the parent, view, position and id
 * unchanged to the activity's onGridItemClick, which decides what a tapped cell does.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class NineGridItemClickListener implements AdapterView.OnItemClickListener {
    final NineGirdActivity$$ViewBinder binder;
    final NineGirdActivity activity;

    NineGridItemClickListener(NineGirdActivity$$ViewBinder binder, NineGirdActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onGridItemClick(parent, view, position, id);
    }
}
