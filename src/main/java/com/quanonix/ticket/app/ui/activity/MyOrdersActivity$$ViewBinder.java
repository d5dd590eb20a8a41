/*
 * Binds MyOrdersActivity's views and click handlers. bind looks up each required view in the
 * source by id, casts it into the matching field of the target, and attaches debouncing click
 * listeners that forward to the activity's handler methods. The description strings name the field
 * or method that an id belongs to, and ButterKnife uses them in the error it throws when a
 * required view is missing. unbind clears only the four view fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class MyOrdersActivity$$ViewBinder<T extends MyOrdersActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.refreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'refreshLayout'"), R.id.ifr_refresh_layout, "field 'refreshLayout'");
        target.errorMessageTv = finder.castView((View) finder.findRequiredView(source, R.id.ifr_error_message, "field 'errorMessageTv'"), R.id.ifr_error_message, "field 'errorMessageTv'");
        target.ifrErrorImg = finder.castView((View) finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'"), R.id.ifr_error_img, "field 'ifrErrorImg'");
        // The refresh button is looked up once, and that single view both fills ifrRefreshBt and
        // receives the click listener.
        View view = (View) finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefresh'");
        target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap starts one reload, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickRefresh();
            }
        });
        ((View) finder.findRequiredView(source, R.id.amo_has_buy_bt, "method 'onClickHasBuy'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickHasBuy();
            }
        });
        ((View) finder.findRequiredView(source, R.id.amo_wait_to_pay_bt, "method 'onClickWaitToPay'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickWaitToPay();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views and still hold the
        // target.
        target.refreshLayout = null;
        target.errorMessageTv = null;
        target.ifrErrorImg = null;
        target.ifrRefreshBt = null;
    }
}
