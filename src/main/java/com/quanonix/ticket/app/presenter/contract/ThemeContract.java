/*
 * Contract for choosing a skin. The view is an Observable carrying the skin, its name, url and
 * description, the font size, a dark flag, and status and navigation bar colors. The presenter is
 * Refreshable and selects a skin by index.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;

import com.quanonix.lifecycle.Refreshable;
import com.quanonix.lifecycle.Tagged;
import com.quanonix.ticket.app.base.Skin;

public interface ThemeContract {

    interface ThemeView extends Observable, Tagged {
        @Bindable
        String getSkinName();

        void setColorIndex(int colorIndex);

        void setSkin(Skin skin);

        void setPresenter(ThemePresenter presenter);

        void setSkinName(String name);

        void setLoading(boolean loading);

        @Bindable
        int getFontSize();

        void setFontSize(int fontSize);

        void setFontName(String fontName);

        int getStatusBarColor();

        void setStatusBarColor(int statusBarColor);

        int getNavColor();

        void setNavColor(int navColor);

        @Bindable
        boolean isDark();

        ThemePresenter getPresenter();

        @Bindable
        Skin getSkin();

        @Bindable
        String getSkinUrl();

        @Bindable
        String getSkinDesc();
    }

    interface ThemePresenter extends Refreshable {
        void selectSkin(int index);
    }

}
