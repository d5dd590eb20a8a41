/*
 * Orders ValidTimeVo items by validDate read as an integer, ascending: e.g. "3" against "12" gives
 * 3 - 12 = -9, so "3" comes first. A validDate that isn't an integer string makes parseInt throw
 * NumberFormatException.
 */
package com.quanonix.ticket.app.presenter.account;

import com.quanonix.ticket.app.presenter.vModel.ValidTimeVo;

import java.util.Comparator;

class ValidTimeComparator implements Comparator {
    final BuyLevelPresenter presenter;

    ValidTimeComparator(BuyLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(Object one, Object another) {
        // Raw Comparator, so the casts assume every item is a ValidTimeVo.
        return compareByValidDate((ValidTimeVo) one, (ValidTimeVo) another);
    }

    public int compareByValidDate(ValidTimeVo one, ValidTimeVo another) {
        return Integer.parseInt(one.validDate) - Integer.parseInt(another.validDate);
    }
}
