/*
 * Stand-in for the Umeng push SDK (com.umeng.message.UmengNotificationClickHandler): what a tap on a
 * notification does; the app overrides the steps it needs.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage message) {
        if (UMessage.NOTIFICATION_GO_CUSTOM.equals(message.after_open)) {
            dealWithCustomAction(context, message);
        } else {
            launchApp(context, message);
        }
    }

    /** Starts the app's launcher activity with the message's extras. */
    public void launchApp(Context context, UMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            for (java.util.Map.Entry<String, String> e : message.extra.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void dealWithCustomAction(Context context, UMessage message) {
    }
}
