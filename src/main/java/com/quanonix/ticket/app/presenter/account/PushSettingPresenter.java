package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;

import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.app.ui.activity.AboutActivity;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.push.PushManager;

/**
 * Presenter for the push settings toggle and the about link.
 */
public class PushSettingPresenter extends DefaultActivityCallbacks {
    public PushSettingPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Starts as last stored, enabled when nothing is stored.
     */
    public ObservableBoolean pushEnabled = new ObservableBoolean(PreferenceUtil.getInstance(TicketApplication.getContext()).getBoolean(TAG, true));
    public static final String TAG = "PushSetting";

    public void togglePush() {
        if (pushEnabled.get()) {
            pushEnabled.set(false);
        } else {
            pushEnabled.set(true);

        }
        // Each toggle passes the new value on to the push manager right away and stores it.
        PreferenceUtil.getInstance(TicketApplication.getContext()).putBoolean(TAG, pushEnabled.get());
        if (pushEnabled.get()) PushManager.getInstance().enablePush(); else PushManager.getInstance().disablePush();
    }

    public void openAbout() {
        ActivityStarter.startActivity(new Intent(), activity, AboutActivity.class, null);

    }
}
