package com.quanonix.ticket.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

/**
 * <pre>
 *     desc   : MVVM 页面的基础 Activity
 * </pre>
 */
public class BaseActivityMVVM<VDB extends ViewDataBinding> extends TicketActivity<VDB>
{
    protected Bundle savedState;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        this.savedState = savedInstanceState;
        prepareBeforeCreate();
        super.onCreate( savedInstanceState );
        setupViews();
        bindEvents();
        loadData();
    }

    // 这个方法是在 Activity OnCreate 最开始调用的
    protected void prepareBeforeCreate()
    {
        // 这个方法提供给子类去做一些预备工作
    }

    protected void setupViews()
    {
        // init views.
    }

    protected void bindEvents()
    {
        // bind events.
    }

    protected void loadData()
    {
        // load resource data.
    }
}
