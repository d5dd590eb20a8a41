/*
 * Keeps the order-detail tabs in step with a pager. Only onPageSelected acts, passing the newly
 * selected page index to switchTab, while scroll offsets and scroll-state changes are ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;

class MyOrderDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyOrderDetailActivity activity;

    MyOrderDetailPageChangeListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.switchTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
