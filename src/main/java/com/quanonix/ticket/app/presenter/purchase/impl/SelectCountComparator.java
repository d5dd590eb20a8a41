/*
 * Sorts GoodVo items by selected count, highest first; other types fail the casts.
 */
package com.quanonix.ticket.app.presenter.purchase.impl;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.Comparator;

/**
 * 卖品排序器
 */
public class SelectCountComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareBySelectCount((GoodVo) o1, (GoodVo) o2);
    }

    //根据选中数量降序排列
    public int compareBySelectCount(GoodVo goodVo1, GoodVo goodVo2) {
        // For example counts 2 and 5 give 5 - 2 = 3, putting the 5-count good first.
        return goodVo2.getSelectCount() - goodVo1.getSelectCount();
    }

}
