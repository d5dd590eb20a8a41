/*
 * Starts a page class from an Intent or an IntentBuilder, either plainly or for a result. The
 * builder overloads build the Intent and pass it to the Intent overloads. Those overloads skip
 * everything when the activity is null and point the Intent at the target through toTarget.
 */
package com.quanonix.ticket.common.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * <pre>
 *     desc   : 启动页面: 把 Intent (或 IntentBuilder 构建的 Intent) 指向要打开的页面类再启动,
 *              intent 为 null 时使用空的 Intent; options 为启动选项, 可以为 null
 * </pre>
 */
public class ActivityStarter
{
    public static void startActivity( IntentBuilder builder, Activity activity, Class<?> target, Bundle options )
    {
        // build() runs before the null-activity check in the overload it calls, so a builder is
        // still built even when nothing starts.
        startActivity( builder == null ? null : builder.build(), activity, target, options );
    }

    public static void startActivity( Intent intent, Activity activity, Class<?> target, Bundle options )
    {
        if( activity == null )
            return;
        activity.startActivity( toTarget( intent, activity, target ), options );
    }

    public static void startForResult( IntentBuilder builder, Activity activity, Class<?> target, Bundle options,
                                       int requestCode )
    {
        startForResult( builder == null ? null : builder.build(), activity, target, options, requestCode );
    }

    public static void startForResult( Intent intent, Activity activity, Class<?> target, Bundle options,
                                       int requestCode )
    {
        if( activity == null )
            return;
        activity.startActivityForResult( toTarget( intent, activity, target ), requestCode, options );
    }

    private static Intent toTarget( Intent intent, Activity activity, Class<?> target )
    {
        Intent result = intent == null ? new Intent() : intent;
        // Reuses the caller's Intent, so its component is replaced by target. For example, an
        // Intent carrying extras keeps them but now opens target.
        result.setClass( activity, target );
        return result;
    }
}
