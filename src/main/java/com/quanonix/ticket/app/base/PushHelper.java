/*
 * Registers the app with the push manager at start.
 */
package com.quanonix.ticket.app.base;

import android.content.Context;

import com.quanonix.ticket.common.helper.DebugHelper;
import com.quanonix.ticket.common.push.PushManager;

/**
 * 推送注册: 应用启动时把推送服务和应用连接起来, 按用户的推送设置打开或关闭推送
 */
public class PushHelper
{
    public static void register( Context context )
    {
        PushManager pushManager = PushManager.getInstance();
        pushManager.attach( context );
        if( DebugHelper.isPushEnabled() )
            pushManager.enablePush();
        else
            pushManager.disablePush();
        // Runs last, after push has been switched on or off, keeping the order attach, choose,
        // then start.
        pushManager.onAppStart2();
    }
}
