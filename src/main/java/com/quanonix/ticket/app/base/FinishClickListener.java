/*
 * Finishes the held activity on every click, whatever view was clicked, so one listener can serve
 * several views of the same screen.
 */
package com.quanonix.ticket.app.base;

import android.app.Activity;
import android.view.View;

/**
 * 默认的点击监听: 点击后关闭页面 (例如标题栏的返回键)
 */
public class FinishClickListener implements View.OnClickListener
{
    final Activity activity;

    public FinishClickListener( Activity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick( View v )
    {
        activity.finish();
    }
}
