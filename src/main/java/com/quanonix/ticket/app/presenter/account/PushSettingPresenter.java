package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;

import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.app.ui.activity.AboutActivity;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.DebugHelper;

/**
 * Presenter for the push settings toggle and the about link.
 */
public class PushSettingPresenter extends DefaultActivityCallbacks {
    public PushSettingPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Starts enabled on every construction.
     */
    public ObservableBoolean pushEnabled = new ObservableBoolean(true);
    public static final String TAG = "PushSetting";

    public void togglePush() {
        if (pushEnabled.get()) {
            pushEnabled.set(false);
        } else {
            pushEnabled.set(true);

        }
        // Each toggle passes the new value on to DebugHelper right away.
        DebugHelper.setPushEnabled(pushEnabled.get());
    }

    public void openAbout() {
        ActivityStarter.startIntent(new Intent(), activity, AboutActivity.class, null);

    }
}
