/*
 * Item-click handler for the first orders list. It opens the order detail with tab index 0 and the
 * clicked row's adapter position, ignoring the view and id.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class MyOrdersFirstTabItemClickListener implements AdapterView.OnItemClickListener {
    final MyOrdersActivity activity;

    MyOrdersFirstTabItemClickListener(MyOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.openOrderDetail(0, position);
    }
}
