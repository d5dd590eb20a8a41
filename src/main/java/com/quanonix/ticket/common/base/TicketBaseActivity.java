package com.quanonix.ticket.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quanonix.lifecycle.ActivityCallbacks;
import com.quanonix.ticket.common.skin.SkinObserver;

/**
 * <pre>
 *     desc   : 基础 activity, 持有皮肤 (skin) 和页面的 ActivityCallbacks (getPresenterInterface())
 *              onStart / onResume / onPause / onActivityResult / onSaveInstanceState 转给 callbacks;
 *              callbacks 的 onStop() 和 onDestroy() 是标题栏返回键和右侧按钮的点击, 不由生命周期调用
 * </pre>
 */
public class TicketBaseActivity<SKIN> extends AppCompatActivity implements SkinObserver
{
    public SKIN skin;

    @Override
    @SuppressWarnings( "unchecked" )
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        TicketBaseApplication.getInstance().addSkinObserver( this );
        skin = ( SKIN ) TicketBaseApplication.getInstance().skin;
    }

    @Override
    protected void onPostCreate( Bundle savedInstanceState )
    {
        super.onPostCreate( savedInstanceState );
        // 子类的 onCreate 结束后 binding 已经存在
        updateSkin();
        onSkinChanged();
    }

    /**
     * The page's callbacks; null when the page has none (yet).
     */
    public ActivityCallbacks getPresenterInterface()
    {
        return null;
    }

    /**
     * The click handler the page binds itself; null lets the page bind its default one.
     */
    public Object getClickHandler()
    {
        return null;
    }

    /**
     * Puts {@link #skin} into the page's views.
     */
    public void updateSkin()
    {
    }

    /**
     * Called after the skin was put into the page.
     */
    public void onSkinChanged()
    {
    }

    @Override
    @SuppressWarnings( "unchecked" )
    public void onSkinChanged( Object newSkin )
    {
        skin = ( SKIN ) newSkin;
        updateSkin();
        onSkinChanged();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        ActivityCallbacks callbacks = getPresenterInterface();
        if( callbacks != null )
            callbacks.onStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Object current = TicketBaseApplication.getInstance().skin;
        if( skin != current )
            onSkinChanged( current );
        ActivityCallbacks callbacks = getPresenterInterface();
        if( callbacks != null )
            callbacks.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        ActivityCallbacks callbacks = getPresenterInterface();
        if( callbacks != null )
            callbacks.onPause();
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        ActivityCallbacks callbacks = getPresenterInterface();
        if( callbacks != null )
            callbacks.onActivityResult( requestCode, resultCode, data );
    }

    @Override
    protected void onSaveInstanceState( Bundle outState )
    {
        super.onSaveInstanceState( outState );
        ActivityCallbacks callbacks = getPresenterInterface();
        if( callbacks != null )
        {
            Bundle state = callbacks.saveState( outState );
            if( state != null && state != outState )
                outState.putAll( state );
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        TicketBaseApplication.getInstance().removeSkinObserver( this );
    }
}
