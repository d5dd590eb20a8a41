package com.quanonix.lifecycle.adapter;

import android.util.Log;

/**
 * Traces the changes of the lists bound through ListBindingAdapter and RecyclerBindingAdapter.
 * The adapters call it for every change before they refresh their rows; it logs the change when
 * verbose logging is on for its tag.
 */
final class DataChangeTracker {
    private static final String TAG = "DataChangeTracker";

    private DataChangeTracker() {
    }

    static void onDataChanged() {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "bound list changed");
        }
    }
}
