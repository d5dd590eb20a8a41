/*
 * Small app-wide helpers that read the debuggable flag and version name from the package manager,
 * pick a storage folder, and keep the push on/off choice. Every method but isDebuggable goes
 * through the application context from TicketBaseApplication.getContext(). The push choice lives
 * in preferences under KEY_PUSH_ENABLED, written by setPushEnabled and read by isPushEnabled, so
 * the two agree only when push is switched through setPushEnabled.
 */
package com.quanonix.ticket.common.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.common.push.PushManager;

import java.io.File;

/**
 * 调试与设备相关的工具: 是否可调试, 版本名, 存储目录, 推送开关
 */
public class DebugHelper
{
    public static final String KEY_PUSH_ENABLED = "pushEnabled";

    public static boolean isDebuggable( Context context )
    {
        // A null context gives false instead of throwing; otherwise only the FLAG_DEBUGGABLE bit
        // of the application flags decides.
        return context != null && ( context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE ) != 0;
    }

    public static String getVersionName()
    {
        Context context = TicketBaseApplication.getContext();
        try
        {
            PackageInfo info = context.getPackageManager().getPackageInfo( context.getPackageName(), 0 );
            return info.versionName;
        }
        catch( Exception e )
        {
            // Any failure of the package lookup, not only a missing package, yields an empty
            // string.
            return "";
        }
    }

    /**
     * The app's own storage folder (external files, else internal files).
     */
    public static String getStorageDir()
    {
        Context context = TicketBaseApplication.getContext();
        File dir = context.getExternalFilesDir( null );
        // getExternalFilesDir returns null when shared storage is not available, so the internal
        // files folder is the fallback.
        if( dir == null )
            dir = context.getFilesDir();
        return dir.getAbsolutePath();
    }

    /**
     * Saves the user's push choice and turns push on or off at once.
     */
    public static void setPushEnabled( boolean enabled )
    {
        PreferenceUtil.getInstance( TicketBaseApplication.getContext() ).putBoolean( KEY_PUSH_ENABLED, enabled );
        if( enabled )
            PushManager.getInstance().enablePush();
        else
            PushManager.getInstance().disablePush();
    }

    public static boolean isPushEnabled()
    {
        // With nothing stored yet, push counts as enabled.
        return PreferenceUtil.getInstance( TicketBaseApplication.getContext() ).getBoolean( KEY_PUSH_ENABLED, true );
    }
}
