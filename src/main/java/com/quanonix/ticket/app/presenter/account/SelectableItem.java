/*
 * Observable header model that keeps six values and exposes them only through
 * TabStyle.TabStyleModel's accessors: text color holds leftIconVisibility, text size
 * rightIconVisibility, background color dividerVisibility, title leftIconText, subtitle
 * rightIconText and icon headerTitle. Each setter raises its own property id, and the string
 * setters compare with StringUtils.isEqual.
 */
package com.quanonix.ticket.app.presenter.account;

import android.databinding.BaseObservable;

import com.quanonix.ticket.app.presenter.contract.TabStyle;
import com.quanonix.ticket.common.helper.StringUtils;

/**
 * The model of the common header: TabStyleModel's accessors carry the left and right icons' texts
 * and visibilities, the header's title and the divider's visibility, as the header bindings read
 * them. Each setter notifies only when the value changes.
 */
public class SelectableItem extends BaseObservable implements TabStyle.TabStyleModel {
    String leftIconText;
    String rightIconText;
    String headerTitle;
    /**
     * 0 (shown) by default.
     */
    int dividerVisibility = 0;
    int leftIconVisibility;
    int rightIconVisibility;

    /**
     * Leaves the texts null and both icon visibilities at 0.
     */
    public SelectableItem() {
    }

    /**
     * dividerVisibility isn't a parameter, so it keeps its default of 0.
     */
    public SelectableItem(int leftIconVisibility, String leftIconText, int rightIconVisibility, String rightIconText, String headerTitle) {
        this.leftIconVisibility = leftIconVisibility;
        this.leftIconText = leftIconText;
        this.rightIconVisibility = rightIconVisibility;
        this.rightIconText = rightIconText;
        this.headerTitle = headerTitle;
    }

    @Override
    public int getTextColor() {
        return leftIconVisibility;
    }

    @Override
    public void setTextColor(int textColor) {
        if (leftIconVisibility != textColor) {
            leftIconVisibility = textColor;
            notifyPropertyChanged(77);
        }
    }

    @Override
    public int getTextSize() {
        return rightIconVisibility;
    }

    @Override
    public void setTextSize(int textSize) {
        if (rightIconVisibility != textSize) {
            rightIconVisibility = textSize;
            notifyPropertyChanged(137);
        }
    }

    @Override
    public int getBackgroundColor() {
        return dividerVisibility;
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        if (backgroundColor != dividerVisibility) {
            dividerVisibility = backgroundColor;
            notifyPropertyChanged(13);
        }
    }

    @Override
    public String getTitle() {
        return leftIconText;
    }

    @Override
    public void setTitle(String title) {
        if (!StringUtils.isEqual(title, this.leftIconText)) {
            this.leftIconText = title;
            notifyPropertyChanged(74);
        }
    }

    @Override
    public String getSubtitle() {
        return rightIconText;
    }

    @Override
    public void setSubtitle(String subtitle) {
        if (!StringUtils.isEqual(subtitle, this.rightIconText)) {
            this.rightIconText = subtitle;
            notifyPropertyChanged(134);
        }
    }

    @Override
    public String getIcon() {
        return headerTitle;
    }

    @Override
    public void setIcon(String icon) {
        if (!StringUtils.isEqual(icon, headerTitle)) {
            headerTitle = icon;
            notifyPropertyChanged(153);
        }
    }
}
