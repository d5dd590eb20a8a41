/*
 * Connects app-wide activity tracking to a broadcast-driven order dialog. registerCallbacks
 * installs both the MsgReceiver and an ActivityTracker; the tracker keeps currentActivity current
 * and calls loadAboutBeginOrder, which starts a service in this package. When a RECEIVER_ACTION
 * broadcast carries an OrderAboutBeginMo, the receiver shows ShowOrderInfoDialog over the current
 * activity, and DismissCallback clears orderInfoDialog so a later broadcast can show another.
 */
package com.quanonix.ticket.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.widget.dialog.ShowOrderInfoDialog;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.common.helper.StringUtils;
import com.quanonix.ticket.common.preference.PreferenceUtil;

/**
 * <pre>
 *     desc   : 生命周期的监听
 * </pre>
 */
public class ApplicationLifeListener
{
    /**
     * Action the receiver filters on; senders must use this exact string.
     */
    public static final String RECEIVER_ACTION                   = "com.quanonix.ticket.app.RECEIVER";

    /**
     * Extra key under which the broadcast carries a serializable OrderAboutBeginMo.
     */
    public static final String ORDER_EXTRA_KEY                   = "OrderAboutBeginMo";

    public static final String TAG                               = ApplicationLifeListener.class.getSimpleName();
    /**
     * Written by ActivityTracker; null while no tracked activity is in the foreground.
     */
    Activity  currentActivity;
    /**
     * Non-null while a dialog is showing, which blocks further dialogs until it is dismissed.
     */
    ShowOrderInfoDialog orderInfoDialog;

    public class MsgReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive( Context context, Intent intent )
        {
            OrderAboutBeginMo aboutBeginMo = ( OrderAboutBeginMo ) intent
                    .getSerializableExtra( ORDER_EXTRA_KEY );
            // All four checks must pass: no dialog already showing, a payload present, no stored
            // preference string under the order's confirmationId, and a foreground activity to
            // host the dialog.
            if ( orderInfoDialog == null && aboutBeginMo != null
                    && StringUtils.isEmpty( PreferenceUtil.getString( application.getApplicationContext(),
                                                              aboutBeginMo.confirmationId ) )
                    && currentActivity != null )
            {
                showOrderInfo( currentActivity, aboutBeginMo );
            }
        }
    }

    private MsgReceiver msgReceiver;
    private Application application;

    public ApplicationLifeListener( Application application )
    {
        this.application = application;
    }

    public void registerCallbacks()
    {
        registerMsgReceiver( application.getApplicationContext() );
        application.registerActivityLifecycleCallbacks( new ActivityTracker( this ) );
    }

    public void loadAboutBeginOrder()
    {
        // setPackage limits this implicit service intent to the app's own package.
        application.startService(
                new Intent( "com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER" )
                        .putExtra( "extra", "APP_GET_ABOUT_BEGIN_ORDER" )
                        .setPackage( application.getPackageName() ) );
    }

    /**
     * Uses the flags overload only on API 33 and later; older versions fall back to the
     * two-argument registration.
     */
    public void registerMsgReceiver( Context applicationContext )
    {
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction( RECEIVER_ACTION );
        // 只接收本应用发出的广播 (Android 13 起需要声明)
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU )
            applicationContext.registerReceiver( msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED );
        else
            applicationContext.registerReceiver( msgReceiver, intentFilter );
    }

    private void showOrderInfo( Context context, OrderAboutBeginMo aboutBeginMo )
    {
        // The dialog is built on the context passed in, which is currentActivity from the receiver
        // rather than the application.
        orderInfoDialog = new ShowOrderInfoDialog( context );
        orderInfoDialog.setOrderInfo( aboutBeginMo );
        orderInfoDialog.setDismissListener( new DismissCallback(this) );
        orderInfoDialog.show();
    }

    public boolean isMainActivity( String activityTag )
    {
        // Compares simple names only, so any activity class named NewMainActivity matches,
        // whatever its package.
        return activityTag.equals( NewMainActivity.class.getSimpleName() );
    }
}
