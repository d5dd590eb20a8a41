/*
 * Tracks the image pager on the picture-viewing screen. Only onPageSelected acts, passing the new
 * page index to the activity's onStillPageChange, while scroll offsets and scroll-state changes
 * are ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;

class PagerImagePageChangeListener implements ViewPager.OnPageChangeListener {
    final PagerImageActivity$$ViewBinder binder;
    final PagerImageActivity activity;

    PagerImagePageChangeListener(PagerImageActivity$$ViewBinder binder, PagerImageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.onStillPageChange(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
