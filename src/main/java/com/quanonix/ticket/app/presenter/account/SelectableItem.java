package com.quanonix.ticket.app.presenter.account;

import android.databinding.BaseObservable;

import com.quanonix.ticket.app.presenter.contract.TabStyle;
import com.quanonix.ticket.common.helper.StringUtils;

/**
 * Stores TabStyleModel properties in fields with other names: text color in sortIndex, text size
 * in itemType, background color in selected, icon in description. Each setter notifies only when
 * the value changes.
 */
public class SelectableItem extends BaseObservable implements TabStyle.TabStyleModel {
    String title;
    String subtitle;
    String description;
    /**
     * Holds the background color, 0 by default.
     */
    int selected = 0;
    int sortIndex;
    int itemType;

    public SelectableItem() {
    }

    /**
     * sortIndex and itemType become the initial text color and text size.
     */
    public SelectableItem(int sortIndex, String title, int itemType, String subtitle, String description) {
        this.sortIndex = sortIndex;
        this.title = title;
        this.itemType = itemType;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override
    public int getTextColor() {
        return sortIndex;
    }

    @Override
    public void setTextColor(int textColor) {
        if (sortIndex != textColor) {
            sortIndex = textColor;
            notifyPropertyChanged(77);
        }
    }

    @Override
    public int getTextSize() {
        return itemType;
    }

    @Override
    public void setTextSize(int textSize) {
        if (itemType != textSize) {
            itemType = textSize;
            notifyPropertyChanged(137);
        }
    }

    @Override
    public int getBackgroundColor() {
        return selected;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        if (backgroundColor != selected) {
            selected = backgroundColor;
            notifyPropertyChanged(13);
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        if (!StringUtils.isEqual(title, this.title)) {
            this.title = title;
            notifyPropertyChanged(74);
        }
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public void setSubtitle(String subtitle) {
        if (!StringUtils.isEqual(subtitle, this.subtitle)) {
            this.subtitle = subtitle;
            notifyPropertyChanged(134);
        }
    }

    @Override
    public String getIcon() {
        return description;
    }

    @Override
    public void setIcon(String icon) {
        if (!StringUtils.isEqual(icon, description)) {
            description = icon;
            notifyPropertyChanged(153);
        }
    }
}
