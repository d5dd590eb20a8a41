/*
 * Implements every ActivityCallbacks hook with an empty body except two: onStop finishes the held
 * activity, and saveState returns null. The activity comes from the constructor or from
 * setActivity, and it may stay null.
 */
package com.quanonix.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.os.Bundle;

public class DefaultActivityCallbacks extends BaseObservable implements ActivityCallbacks {

    public Activity activity;

    public DefaultActivityCallbacks(){}

    public DefaultActivityCallbacks(Activity act){
        activity = act;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * With no activity set, this does nothing. Otherwise every stop ends the activity.
     */
    @Override
    public void onStop() {
        if (activity != null){
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {

    }
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns null rather than the given outState, so callers get no saved state back from this
     * default.
     */
    @Override
    public Bundle saveState(Bundle outState) {
        return null;
    }
}
