/*
 * Holds the lists behind a cinema filter screen, filter names and cinema items, and pairs each
 * with an ItemView that gives the binding variable id and the row layout.
 */
package com.quanonix.ticket.app.presenter.account;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilterItemVo;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class CinemaFilterViewModel {
    public List<String> filterNames = new ObservableArrayList<>();
    public final ItemView filterItemBinding = ItemView.of(111, R.layout.listitem_screen_cinema1);

    public List<FilterItemVo> cinemas = new ObservableArrayList<>();
    public final ItemView cinemaItemBinding = ItemView.of(112, R.layout.listitem_screen_cinema2);

    /**
     * A null list falls back to two built-in names; in both cases the field is reassigned, not
     * refilled.
     */
    public void setFilterNames(List<String> filterNames) {
        if (filterNames != null) {
            this.filterNames = filterNames;
        } else {
            List<String> filters = new ArrayList<>();
            filters.add("行政区");
            filters.add("特色影厅");
            this.filterNames = filters;
        }
    }

    /**
     * Refills the existing observable list in place, so views bound to it see the new items.
     */
    public void setCinemas(List<FilterItemVo> cinemas) {
        this.cinemas.clear();
        this.cinemas.addAll(cinemas);
    }

}
