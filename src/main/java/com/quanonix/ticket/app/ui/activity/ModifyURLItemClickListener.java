/*
 * Item-click handler for the modify-URL screen's list. It passes the parent, view, position and id
 * unchanged to the activity's onListItemClick, which interprets the selection.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class ModifyURLItemClickListener implements AdapterView.OnItemClickListener {
    final ModifyURLActivity$$ViewBinder binder;
    final ModifyURLActivity activity;

    ModifyURLItemClickListener(ModifyURLActivity$$ViewBinder binder, ModifyURLActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onListItemClick(parent, view, position, id);
    }
}
