/*
 * Activity base that pushes the current skin into its binding and installs a default click
 * listener. updateSkin writes the skin variable only when binding exists. onCreate builds the
 * click listener after the parent onCreate returns and binds it only when no click handler is set.
 */
package com.quanonix.ticket.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.common.base.TicketBaseActivity;

/**
 * <pre>
 *     desc   : 基础 activity 类 内置 皮肤功能
 *              {@link #updateSkin()} 会把皮肤设置到 binding
 *              请 bind 你初始化之后的 binding
 * </pre>
 */
public class TicketActivity<VDB extends ViewDataBinding> extends TicketBaseActivity<Skin>
{
    public VDB binding;
    public View.OnClickListener clickListener;

    @Override
    public void updateSkin()
    {
        // 148: 皮肤变量的 BR id
        if( binding != null )
            binding.setVariable( 148, skin );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        clickListener = createClickListener();
        // binding must already be assigned when super.onCreate returns, or the listener is created
        // but never bound.
        if( binding != null && clickListener != null && getClickHandler() == null )
        {
            // 94: 点击监听变量的 BR id
            binding.setVariable( 94, clickListener );
        }
    }

    public View.OnClickListener createClickListener()
    {
        // Lazy: repeated calls return the same FinishClickListener, and a subclass override can
        // supply its own listener.
        if( clickListener == null )
            clickListener = new FinishClickListener( this );
        return clickListener;
    }
}
