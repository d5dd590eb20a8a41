/*
 * Fragment base that keeps a data binding in step with the application's current skin and fixes
 * the order of setup hooks. It registers as a skin observer in onCreate and unregisters in
 * onDestroy; onSkinChanged and onResume both take the application's skin and push it into binding
 * through refreshSkin. onCreateView runs the four hooks before asking getContentBinding for the
 * root view, so subclasses must create their binding inside those hooks.
 */
package com.quanonix.ticket.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.base.TicketBaseFragment;
import com.quanonix.ticket.common.skin.SkinObserver;

/**
 * <pre>
 *     desc   : 内置皮肤管理器 创建好 view 和 dataBinding 后提供了如下方法
 *              prepareView()
 *              setupViews()
 *              bindEvents()
 *              loadData()
 *              他们在 onCreateView 中按此顺序执行
 * </pre>
 */
public class BaseFragment<VDB extends ViewDataBinding> extends TicketBaseFragment
        implements SkinObserver
{
    /**
     * Found inside the content root by getToolbarResId; null when the layout lacks that view or
     * there is no content binding.
     */
    protected View       toolbar;
    protected boolean    sticky;
    public VDB           binding;
    /**
     * Last skin pushed to the binding; onResume compares it by reference with the application's
     * skin.
     */
    public Skin          skin;

    @Override
    public void onSkinChanged( Object newSkin )
    {
        applySkin( ( Skin ) newSkin );
    }

    public View getToolbar()
    {
        return toolbar;
    }

    public int getHeaderHeightResId()
    {
        return R.dimen.header_height;
    }

    public int getToolbarResId()
    {
        return R.id.toolbar;
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        TicketBaseApplication.getInstance().addSkinObserver( this );
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState )
    {
        // The inflater and container are not used here; any inflation has to happen in the
        // subclass hooks before getContentBinding is read.
        prepareView();
        setupViews();
        bindEvents();
        loadData();
        View view = null;
        // With no content binding the method returns null, so the fragment gets no view.
        if( getContentBinding() != null )
        {
            toolbar = getContentBinding().getRoot().findViewById( getToolbarResId() );
            view = getContentBinding().getRoot();
        }
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reference comparison: a skin change made while this fragment was paused is applied on
        // return, and an unchanged skin causes no rebinding.
        if( skin != TicketBaseApplication.getInstance().skin )
        {
            skin = ( Skin ) TicketBaseApplication.getInstance().skin;
            refreshSkin();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregistering stops the application from calling back into a destroyed fragment; unbind
        // then releases the binding.
        TicketBaseApplication.getInstance().removeSkinObserver( this );
        if( binding != null )
            binding.unbind();
    }

    /**
     * Separate from the binding field: the toolbar lookup and the returned view use this method,
     * while skin refresh and unbind use binding.
     */
    protected ViewDataBinding getContentBinding()
    {
        // 子类返回页面的 binding
        // 例如 return binding
        return null;
    }

    protected void prepareView()
    {
        // 这个方法用于提供子类在绑定前做一些预备工作
    }

    public void setSticky( boolean sticky )
    {
        this.sticky = sticky;
    }

    public boolean isSticky()
    {
        return sticky;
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

    public void refreshSkin()
    {
        // 148: 皮肤变量的 BR id
        if( binding != null )
            binding.setVariable( 148, skin );
    }

    public void applySkin( Skin newSkin )
    {
        // Takes the skin from the application, not from the argument, so it matches what onResume
        // compares against.
        skin = ( Skin ) TicketBaseApplication.getInstance().skin;
        refreshSkin();
    }
}
