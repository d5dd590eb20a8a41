/*
 * Lifecycle callbacks keep ApplicationLifeListener.currentActivity pointing at the foreground
 * activity, and trigger an order lookup when the main activity resumes while no activity is
 * tracked and a user is logged in.
 */
package com.quanonix.ticket.app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quanonix.ticket.common.login.LoginManager;

/**
 * Activity的监听回调
 */

class ActivityTracker implements Application.ActivityLifecycleCallbacks
{
    /**
     * Shared state lives on the owner; this class only reads and writes its package-private
     * fields.
     */
    final ApplicationLifeListener    owner;

    ActivityTracker(ApplicationLifeListener applicationLifeListener)
    {
        this.owner = applicationLifeListener;
    }

    @Override
    public void onActivityCreated( Activity activity, Bundle savedInstanceState )
    {

    }

    @Override
    public void onActivityStarted( Activity activity )
    {

    }

    @Override
    public void onActivityResumed( Activity activity )
    {
        String activityTag = activity.getClass().getSimpleName();
        // currentActivity is null only at first launch or after the tracked activity stopped, so
        // the lookup runs when the main activity comes up from that state, not on every resume.
        if ( owner.currentActivity == null && LoginManager.getInstance().isLoggedIn() && owner.isMainActivity( activityTag ) )
        {
            owner.loadAboutBeginOrder();
        }
        owner.currentActivity = activity;
    }

    @Override
    public void onActivityPaused( Activity activity )
    {

    }

    @Override
    public void onActivityStopped( Activity activity )
    {
        String activityTag = activity.getClass().getSimpleName();
        // Clears only when the stopped activity is the tracked one; when A opens B, B resumes
        // before A stops, so B stays tracked after A's stop.
        if ( activity == owner.currentActivity )
        {
            owner.currentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState( Activity activity, Bundle outState )
    {

    }

    @Override
    public void onActivityDestroyed( Activity activity )
    {

    }
}
