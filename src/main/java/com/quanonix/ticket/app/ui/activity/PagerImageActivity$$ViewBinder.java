package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Routes page changes of viewpager_film_still_list to onStillPageChange. No view fields are bound,
 * so unbind has nothing to release.
 */
public class PagerImageActivity$$ViewBinder<T extends PagerImageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewpager_film_still_list, "method 'onStillPageChange'");
        ((ViewPager) view).addOnPageChangeListener(new PagerImagePageChangeListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
