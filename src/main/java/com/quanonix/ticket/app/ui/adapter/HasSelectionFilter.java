/*
 * Rx filter for GoodGroupAdapter.buildGroups that keeps only the goods whose select count is above
 * zero, so no group is built for unselected goods.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import rx.functions.Func1;

class HasSelectionFilter implements Func1 {
    final GoodGroupAdapter adapter;

    HasSelectionFilter(GoodGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Object call(Object object) {
        return hasSelection((GoodVo) object);
    }

    public Boolean hasSelection(GoodVo goods) {
        return goods.getSelectCount() > 0;
    }
}
