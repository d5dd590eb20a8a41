/*
 * Lays out a page's toolbar under a see-through status bar. init sets the window's
 * translucent-status flag on API 19 and up, and adjustToolbar reads that same flag back, so init
 * must run on the activity first for the toolbar to make room for the status bar.
 */
package com.quanonix.ticket.common.helper;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * <pre>
 *     desc   : 页面的状态栏和标题栏
 *              init(): 状态栏透明 (API 19 起), 页面内容从屏幕顶部开始
 *              adjustToolbar(): 标题栏高为 header 高度, 状态栏透明时再加上状态栏高度 (上边距), 页面布局把内容排在标题栏之下;
 *                               toolbarResId 不用
 * </pre>
 */
public class ViewUtils
{
    public static void init( Activity activity )
    {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT )
            activity.getWindow().addFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );
    }

    public static void adjustToolbar( Activity activity, View toolbar, int headerHeightResId, int toolbarResId )
    {
        if( activity == null || toolbar == null )
            return;
        Resources resources = activity.getResources();
        int statusBar = 0;
        // Without the translucent flag statusBar stays 0 and the toolbar keeps just the header
        // height.
        if( ( activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS ) != 0 )
        {
            int id = resources.getIdentifier( "status_bar_height", "dimen", "android" );
            // The system dimen is looked up by name; when it is absent id is 0 and no space is
            // added.
            statusBar = id > 0 ? resources.getDimensionPixelSize( id ) : 0;
        }
        int height = resources.getDimensionPixelSize( headerHeightResId );
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        if( params != null )
        {
            params.height = height + statusBar;
            toolbar.setLayoutParams( params );
        }
        // The top padding equals the added height, e.g. a 48 px header with a 24 px status bar
        // gives a 72 px toolbar whose content starts 24 px down.
        toolbar.setPadding( toolbar.getPaddingLeft(), statusBar, toolbar.getPaddingRight(), toolbar.getPaddingBottom() );
    }
}
