/*
 * Stand-in for the Umeng push SDK (com.umeng.message.UmengNotificationClickHandler): what a tap on a
 * notification does: the SDK's own step, which starts the app with the message's extras.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

public class UmengNotificationClickHandler {

    /** Starts the app's launcher activity with the message's extras. */
    public void handleMessage(Context context, UMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            for (java.util.Map.Entry<String, String> e : message.extra.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
