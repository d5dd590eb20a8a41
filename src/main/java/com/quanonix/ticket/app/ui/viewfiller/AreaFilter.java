package com.quanonix.ticket.app.ui.viewfiller;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

/**
 * Keeps the cinemas of the selected district; "全部" (all) keeps every cinema.
 */
public class AreaFilter {

    static final String ALL = "全部";

    private String selected = ALL;

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public boolean accept(CinemaVo cinema) {
        return selected == null || ALL.equals(selected) || selected.equals(cinema.getDistrict());
    }
}
