package com.quanonix.ticket.app.presenter.account;

import android.databinding.BaseObservable;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.ThemeContract.ThemePresenter;
import com.quanonix.ticket.app.presenter.contract.ThemeContract.ThemeView;
import com.quanonix.ticket.common.helper.EmptyChecker;

/**
 * Bindable model for a navigation row. Each ThemeView accessor is mapped onto one of the row
 * fields, as listed in each method.
 */
public class NavigationItemModel extends BaseObservable implements ThemeView {

    public NavigationItemModel() {
    }

    /**
     * The last argument is stored in enabled, which isDark() returns.
     */
    public NavigationItemModel(int titleResId, int subtitleResId, int badgeCount, int iconResId, boolean dataSet) {
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.badgeCount = badgeCount;
        this.iconResId = iconResId;
        this.enabled = dataSet;
    }

    String title;
    int titleResId;
    String subtitle;
    int subtitleResId;
    int badgeCount;
    int iconResId;
    ThemePresenter navigator;
    Skin skin;
    boolean enabled;

    @Override
    public int getNavColor() {
        // getNavColor and setNavColor read and write iconResId.
        return iconResId;
    }

    @Override
    public void setNavColor(int navColor) {
        iconResId = navColor;
    }

    @Override
    public int getStatusBarColor() {
        // The status-bar colour accessors use badgeCount.
        return badgeCount;
    }

    @Override
    public void setStatusBarColor(int navColor) {
        if (this.badgeCount != navColor) {
            this.badgeCount = navColor;
            notifyPropertyChanged(154);
        }
    }

    @Override
    public Skin getSkin() {
        return skin;
    }

    @Override
    public void setSkin(Skin skin) {
        if (skin != this.skin) {
            this.skin = skin;
            notifyPropertyChanged(148);
        }
    }

    @Override
    public int getFontSize() {
        // Reads what setFontSize writes.
        return subtitleResId;
    }

    @Override
    public void setFontSize(int fontSize) {
        // setFontSize writes subtitleResId. It sends the same notification as setColorIndex and
        // setLoading, so all three refresh whatever is bound to that id.
        if (this.subtitleResId != fontSize) {
            this.subtitleResId = fontSize;
            notifyPropertyChanged(67);
        }
    }

    @Override
    public ThemePresenter getPresenter() {
        return navigator;
    }

    @Override
    public void setPresenter(ThemePresenter navigator) {
        this.navigator = navigator;
    }

    @Override
    public String getSkinUrl() {
        // getSkinUrl returns title, the same field that setSkinName writes.
        return title;
    }

    @Override
    public void setSkinName(String skinName) {
        if (skinName != this.title) {
            this.title = skinName;
            notifyPropertyChanged(68);
        }
    }

    @Override
    public void setFontName(String skinDesc) {
        if (skinDesc != this.subtitle) {
            this.subtitle = skinDesc;
            notifyPropertyChanged(69);
        }
    }



    @Override
    public String getSkinDesc() {
        return subtitle;
    }

    @Override
    public String getSkinName() {
        // resource text only while one of the two strings is missing
        if (EmptyChecker.getInstance().isEmpty((Object) title) || EmptyChecker.getInstance().isEmpty((Object) subtitle)) {
            // When enabled is true, the text comes from titleResId, otherwise from subtitleResId.
            return isDark() ? TicketApplication.getResString(titleResId) : TicketApplication.getResString(subtitleResId);
        }
        // When both strings are set, this returns an empty string, not either of them.
        return "";
    }

    @Override
    public void setColorIndex(int colorIndex) {
        // setColorIndex writes titleResId, which decides the resource text in getSkinName.
        if (this.titleResId != colorIndex) {
            this.titleResId = colorIndex;
            notifyPropertyChanged(67);
        }
    }

    @Override
    public boolean isDark() {
        return enabled;
    }

    @Override
    public void setLoading(boolean dataSet) {
        // Sends two notifications because enabled changes both the dark flag and the text chosen
        // in getSkinName.
        if (enabled != dataSet) {
            this.enabled = dataSet;
            notifyPropertyChanged(142);
            notifyPropertyChanged(67);
        }
    }
}
