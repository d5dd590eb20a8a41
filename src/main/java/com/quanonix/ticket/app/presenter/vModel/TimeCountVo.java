package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

/**
 * The seat-lock countdown label of the goods page. A new text notifies 151, a new visibility 28.
 */
public class TimeCountVo extends BaseObservable {
    private boolean visible;
    private String text;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            notifyPropertyChanged(28);
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        if (text == null ? this.text != null : !text.equals(this.text)) {
            this.text = text;
            notifyPropertyChanged(151);
        }
    }
}
