/*
 * A single shared updater asks the version service for the newest version and compares its
 * versionCode with this build's. A newer one is offered in a dialog on the activity passed to the
 * latest check. check stores the activity, offer reads it, and release cancels the request and
 * clears the activity and the dialog. A forced update finishes the activity once the user
 * confirms.
 */
package com.quanonix.ticket.common.updater;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.BuildConfig;
import com.quanonix.ticket.app.ui.widget.dialog.ConfirmDialogListener;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.service.VersionService;
import com.quanonix.ticket.biz.service.impl.VersionServiceImpl;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

/**
 * Asks the server for the app's current version and, when it is newer than this build, offers the
 * download.
 */
public class AppUpdater {
    /**
     * Created lazily by the synchronized getInstance. There is only one per process.
     */
    private static AppUpdater instance;

    private final VersionService service = (VersionService) ShawshankServiceManager.getSafeShawshankService(
            VersionService.class.getName(), VersionServiceImpl.class.getName());
    /**
     * Replaced on each check, so an answer is shown on the activity of the most recent check.
     */
    private Activity activity;
    private Dialog dialog;

    public static synchronized AppUpdater getInstance() {
        if (instance == null) {
            instance = new AppUpdater();
        }
        return instance;
    }

    public void check(Activity activity) {
        check(activity, false);
    }

    /**
     * @param tellLatest also say so when this build is the current version
     */
    public void check(Activity activity, final boolean tellLatest) {
        this.activity = activity;
        // The request and the cancel use the same hashCode tag, so this call targets the request
        // of an earlier check.
        service.cancel(hashCode());
        service.getAppVersion(hashCode(), "android", new ServiceCallback<AppVersionMo>() {
            @Override
            public void onSuccess(AppVersionMo version) {
                // Only a strictly higher code is offered. Server 42 against build 42 is not. A
                // null answer is treated the same way, and a manual check then shows a toast.
                if (version != null && version.versionCode > BuildConfig.VERSION_CODE) {
                    offer(version);
                } else if (tellLatest) {
                    EmptyChecker.getInstance().showToast(AppUpdater.this.activity, "已是最新版本");
                }
            }

            @Override
            public void onFailure(int resultCode, int returnCode, String returnMessage) {
                // Automatic checks fail silently. A manual check shows the server's message.
                if (tellLatest) {
                    EmptyChecker.getInstance().showToast(AppUpdater.this.activity, returnMessage);
                }
            }
        });
    }

    void offer(final AppVersionMo version) {
        // The answer can arrive after the activity is closing or after release. No dialog is shown
        // then.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The description is added on a new line only when it is not null.
        String message = "发现新版本 " + version.versionName + (version.description == null ? "" : "\n" + version.description);
        ConfirmDialogListener listener = new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // With no download URL, confirming opens nothing, but a forced update still
                // finishes the activity.
                if (version.downloadUrl != null) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)));
                }
                if (version.forceUpdate) {
                    activity.finish();
                }
            }

            @Override
            public void onCancel() {
            }
        };
        // A forced update passes no second button label. Otherwise the user gets a later option
        // whose cancel does nothing.
        if (version.forceUpdate) {
            dialog = DialogManager.getInstance().createAlertDialog(activity, message, "立即更新", null, listener);
        } else {
            dialog = DialogManager.getInstance().createConfirmDialog(activity, message, "立即更新", "以后再说", listener);
        }
        // The dialog is kept so that release can dismiss it.
        dialog.show();
    }

    /**
     * Drops the answer still due and closes the offer.
     */
    public void release() {
        service.cancel(hashCode());
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        // With the activity cleared, offer returns early for any answer that still arrives.
        activity = null;
    }
}
