/*
 * A style model for layouts to bind: title, subtitle, icon, text size, text color and background
 * color, each with a setter and a @Bindable getter.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;

import com.quanonix.lifecycle.Tagged;

public interface TabStyle {

    /**
     * Since this is an Observable, a bound layout sees a new value only when the setter notifies
     * the matching property.
     */
    interface TabStyleModel extends Observable, Tagged {

        void setTextColor(int textColor);

        void setTitle(String title);

        @Bindable
        int getTextSize();

        void setTextSize(int textSize);

        @Bindable
        int getTextColor();

        void setSubtitle(String subtitle);

        @Bindable
        int getBackgroundColor();

        void setBackgroundColor(int backgroundColor);

        void setIcon(String icon);

        @Bindable
        String getTitle();

        @Bindable
        String getSubtitle();

        @Bindable
        String getIcon();
    }
}
