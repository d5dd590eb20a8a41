/*
 * Connects MemberCardListActivity's annotated views and click handlers to its layout. bind looks
 * up each required view by id, casts it and stores it in one of three view fields, and attaches
 * debounced click listeners that call the activity's refresh and apply methods. unbind clears the
 * stored fields again.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class MemberCardListActivity$$ViewBinder<T extends MemberCardListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.refreshLayout = finder.castView((LinearLayout) finder.findRequiredView(source,
            R.id.ifr_refresh_layout, "field 'refreshLayout'"), R.id.ifr_refresh_layout,
            "field 'refreshLayout'");
        // One local is reused for each lookup. The refresh button's view gets both its field and a
        // click listener, while the apply button only gets a listener and is never stored.
        View view;
        view = finder.findRequiredView(source, R.id.ifr_refresh_bt,
            "field 'refreshButton' and method 'onClickRefreshData'");
        target.refreshButton = finder.castView(view, R.id.ifr_refresh_bt, "field 'refreshButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickRefreshData();
            }
        });
        target.errorMessageTv = finder.castView((TextView) finder.findRequiredView(source,
            R.id.ifr_error_message, "field 'errorMessageTv'"), R.id.ifr_error_message,
            "field 'errorMessageTv'");
        view = finder.findRequiredView(source,
            R.id.amcl_apply_bt, "method 'onClickApplyMemberCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClickApplyMemberCard();
            }
        });
    }

    /**
     * Only the three fields are set to null; listeners attached in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.refreshLayout = null;
        target.refreshButton = null;
        target.errorMessageTv = null;
    }
}
