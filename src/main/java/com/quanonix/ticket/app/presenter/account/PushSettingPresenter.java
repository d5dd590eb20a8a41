/*
 * Backs the settings screen. It keeps a push toggle mirrored in DebugHelper and implements the
 * SettingsPresenter actions. pushEnabled starts from the stored push flag; togglePush flips it and
 * writes it back, and refresh rereads it. Logout tags its server request with the presenter's
 * hashCode and passes no callback. The update, cache and exit actions work on the current
 * activity.
 */
package com.quanonix.ticket.app.presenter.account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.lifecycle.DefaultActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.SettingsContract;
import com.quanonix.ticket.app.ui.activity.AboutActivity;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.DebugHelper;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.updater.AppUpdater;

import java.io.File;

/**
 * Presenter for the push settings toggle and the about link, and the settings actions (update,
 * cache, sign out, exit).
 */
public class PushSettingPresenter extends DefaultActivityCallbacks implements SettingsContract.SettingsPresenter {
    public PushSettingPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Starts as the push setting stands.
     */
    public ObservableBoolean pushEnabled = new ObservableBoolean(DebugHelper.isPushEnabled());
    public static final String TAG = "PushSetting";

    AccountService accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());

    /**
     * The bound flag is flipped first and the new value is then written, so the stored setting
     * matches the switch afterwards.
     */
    public void togglePush() {
        if (pushEnabled.get()) {
            pushEnabled.set(false);
        } else {
            pushEnabled.set(true);

        }
        DebugHelper.setPushEnabled(pushEnabled.get());
    }

    public void openAbout() {
        ActivityStarter.startActivity(new Intent(), activity, AboutActivity.class, null);

    }

    @Override
    public void refresh() {
        // Rereads the stored flag, overwriting the bound value.
        pushEnabled.set(DebugHelper.isPushEnabled());
    }

    /**
     * Ends the session on the server and on the device, then closes the settings.
     */
    @Override
    public void onLogout() {
        // No callback is passed, so the server reply is not handled. The local logout and finish
        // follow at once without waiting for it.
        accountService.logout(hashCode(), null);
        LoginManager.getInstance().logout();
        activity.finish();
    }

    @Override
    public void onCheckUpdate() {
        AppUpdater.getInstance().check(activity, true);
    }

    /**
     * Deletes the files of the app's cache folder.
     */
    @Override
    public void onClearCache() {
        deleteChildren(activity.getCacheDir());
        EmptyChecker.getInstance().showToast(activity, activity.getString(R.string.clean_cache_success));
    }

    /**
     * Works depth-first: each child's contents are deleted before the child itself, because
     * File.delete does not remove a non-empty directory. dir itself is kept.
     */
    static void deleteChildren(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a plain file or on an I/O error, which ends the recursion at
        // that entry.
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteChildren(file);
            // The boolean result of delete is not checked; the loop moves on to the next entry
            // either way.
            file.delete();
        }
    }

    /**
     * Closes every screen of the app.
     */
    @Override
    public void onExit() {
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity.
        activity.finishAffinity();
    }
}
