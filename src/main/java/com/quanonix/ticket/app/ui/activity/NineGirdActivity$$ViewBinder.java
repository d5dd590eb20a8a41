package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Routes item taps on gridview_film_stills to onGridItemClick. No view fields are bound, so unbind
 * has nothing to release.
 */
public class NineGirdActivity$$ViewBinder<T extends NineGirdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gridview_film_stills, "method 'onGridItemClick'");
        ((AdapterView<?>) view).setOnItemClickListener(new NineGridItemClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
