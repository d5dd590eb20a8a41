/*
 * Switches the order-detail code tabs when a tab view is tapped, updating both the tab state and
 * the pager.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

class MyOrderDetailTabClickListener implements View.OnClickListener {
    final MyOrderDetailActivity activity;
    final MyOrderDetailActivity.ViewHolder holder;

    MyOrderDetailTabClickListener(MyOrderDetailActivity activity, MyOrderDetailActivity.ViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Each tab view's tag must be an Integer index; a missing tag throws NullPointerException
        // when unboxed.
        int index = (Integer) view.getTag();
        activity.switchTab(index);
        holder.viewpagerCode.setCurrentItem(index);
    }
}
