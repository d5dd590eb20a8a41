package com.quanonix.ticket.app.ui.viewfiller;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

/**
 * Keeps the cinemas that have the selected hall feature (e.g. "IMAX"); "全部" (all) keeps every
 * cinema.
 */
public class FeatureFilter {

    private String selected = AreaFilter.ALL;

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public boolean accept(CinemaVo cinema) {
        if (selected == null || AreaFilter.ALL.equals(selected)) {
            return true;
        }
        List<String> features = cinema.getFeatures();
        return features != null && features.contains(selected);
    }
}
