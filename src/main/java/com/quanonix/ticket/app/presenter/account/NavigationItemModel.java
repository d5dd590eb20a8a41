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
     * The last argument is stored in selected, which isDark() returns.
     */
    public NavigationItemModel(int selectedIconResId, int unselectedIconResId, int labelResId, int tabIndex, boolean selected) {
        this.selectedIconResId = selectedIconResId;
        this.unselectedIconResId = unselectedIconResId;
        this.labelResId = labelResId;
        this.tabIndex = tabIndex;
        this.selected = selected;
    }

    String unselectedIconUrl;
    int selectedIconResId;
    String selectedIconUrl;
    int unselectedIconResId;
    int labelResId;
    int tabIndex;
    ThemePresenter navigator;
    Skin skin;
    boolean selected;

    @Override
    public int getNavColor() {
        // getNavColor and setNavColor read and write tabIndex.
        return tabIndex;
    }

    @Override
    public void setNavColor(int navColor) {
        tabIndex = navColor;
    }

    @Override
    public int getStatusBarColor() {
        // The status-bar colour accessors use labelResId.
        return labelResId;
    }

    @Override
    public void setStatusBarColor(int navColor) {
        if (this.labelResId != navColor) {
            this.labelResId = navColor;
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
        return unselectedIconResId;
    }

    @Override
    public void setFontSize(int fontSize) {
        // setFontSize writes unselectedIconResId. It sends the same notification as setColorIndex
        // and setLoading, so all three refresh whatever is bound to that id.
        if (this.unselectedIconResId != fontSize) {
            this.unselectedIconResId = fontSize;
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
        // getSkinUrl returns unselectedIconUrl, the same field that setSkinName writes.
        return unselectedIconUrl;
    }

    @Override
    public void setSkinName(String skinName) {
        if (skinName != this.unselectedIconUrl) {
            this.unselectedIconUrl = skinName;
            notifyPropertyChanged(68);
        }
    }

    @Override
    public void setFontName(String skinDesc) {
        if (skinDesc != this.selectedIconUrl) {
            this.selectedIconUrl = skinDesc;
            notifyPropertyChanged(69);
        }
    }



    @Override
    public String getSkinDesc() {
        return selectedIconUrl;
    }

    @Override
    public String getSkinName() {
        // resource text only while one of the two strings is missing
        if (EmptyChecker.getInstance().isEmpty(unselectedIconUrl) || EmptyChecker.getInstance().isEmpty(selectedIconUrl)) {
            // When selected is true, the text comes from selectedIconResId, otherwise from
            // unselectedIconResId.
            return isDark() ? TicketApplication.getResString(selectedIconResId) : TicketApplication.getResString(unselectedIconResId);
        }
        // When both strings are set, this returns an empty string, not either of them.
        return "";
    }

    @Override
    public void setColorIndex(int colorIndex) {
        // setColorIndex writes selectedIconResId, which decides the resource text in getSkinName.
        if (this.selectedIconResId != colorIndex) {
            this.selectedIconResId = colorIndex;
            notifyPropertyChanged(67);
        }
    }

    @Override
    public boolean isDark() {
        return selected;
    }

    @Override
    public void setLoading(boolean selected) {
        // Sends two notifications because selected changes both the dark flag and the text chosen
        // in getSkinName.
        if (this.selected != selected) {
            this.selected = selected;
            notifyPropertyChanged(142);
            notifyPropertyChanged(67);
        }
    }
}
