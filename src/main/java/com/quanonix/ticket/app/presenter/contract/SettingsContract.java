/*
 * Contract for a settings screen: an Observable view that shows a @Bindable version string and
 * keeps its presenter, and a Refreshable presenter with one handler each for logout, update check,
 * cache clearing and exit.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;

import com.quanonix.lifecycle.Refreshable;
import com.quanonix.lifecycle.Tagged;

public interface SettingsContract {

    interface SettingsView extends Observable, Tagged {
        SettingsPresenter getPresenter();

        void setPresenter(SettingsPresenter presenter);

        @Bindable
        String getVersion();

    }

    interface SettingsPresenter extends Refreshable {
        void onLogout();

        void onCheckUpdate();

        void onClearCache();

        void onExit();
    }

}
