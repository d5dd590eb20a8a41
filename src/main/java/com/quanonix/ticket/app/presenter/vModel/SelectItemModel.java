package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

/**
 * One tag of the interest / industry pickers. A change of the selection notifies field 20.
 */
public class SelectItemModel extends BaseObservable {
    private String name;
    private boolean selected;

    public SelectItemModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            notifyPropertyChanged(20);
        }
    }
}
