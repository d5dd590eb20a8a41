/*
 * Fills MyOrderDetailActivity.ViewHolder from the inflated codes dialog: the tab row, the code
 * pager and the close text. Each view is looked up as required and cast to its field's type.
 * unbind sets the same three fields back to null.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Finds the ticket codes' dialog views: the tab row, the code pages and the close text.
 */
public class MyOrderDetailActivity$ViewHolder$$ViewBinder<T extends MyOrderDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.layout_code_tabs, "field 'layoutCodeTabs'");
        // castView checks the found view against the field's type and names the field in any
        // error.
        target.layoutCodeTabs = finder.castView(view, R.id.layout_code_tabs, "field 'layoutCodeTabs'");
        view = finder.findRequiredView(source, R.id.viewpager_code, "field 'viewpagerCode'");
        target.viewpagerCode = finder.castView(view, R.id.viewpager_code, "field 'viewpagerCode'");
        view = finder.findRequiredView(source, R.id.tv_code_close, "field 'tvCodeClose'");
        target.tvCodeClose = finder.castView(view, R.id.tv_code_close, "field 'tvCodeClose'");
    }

    @Override
    public void unbind(T target) {
        target.layoutCodeTabs = null;
        target.viewpagerCode = null;
        target.tvCodeClose = null;
    }
}
