package com.quanonix.ticket.common.base;

import android.app.Application;
import android.content.Context;

import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.skin.SkinEnabled;
import com.quanonix.ticket.common.skin.SkinModule;
import com.quanonix.ticket.common.skin.SkinObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 基础 Application
 *              保存全局实例, 注册的模块 (ApplicationModule) 和当前皮肤;
 *              onCreate 中依次: 初始化日志, 初始化各模块, 加载皮肤, 初始化辅助功能 (initHelpers)
 * </pre>
 */
public class TicketBaseApplication extends Application
{
    private static TicketBaseApplication instance;

    /**
     * The current skin; null when the application class carries no {@link SkinEnabled}.
     */
    public SkinModule skin;

    private final List<ApplicationModule> modules       = new ArrayList<>();
    private final List<SkinObserver>      skinObservers = new ArrayList<>();

    public static TicketBaseApplication getInstance()
    {
        return instance;
    }

    public static Context getContext()
    {
        return instance == null ? null : instance.getApplicationContext();
    }

    public static String getResString( int resId )
    {
        return instance.getResources().getString( resId );
    }

    public static String formatStr( int resId, Object... formatArgs )
    {
        return instance.getResources().getString( resId, formatArgs );
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
        Logger.init();
        for( ApplicationModule module : new ArrayList<>( modules ) )
        {
            initModule( module );
        }
        loadSkin();
        initHelpers();
    }

    /**
     * Registers a module of this application; it is set up by {@link #initModule(ApplicationModule)}
     * in onCreate, so register before calling super.onCreate().
     */
    public void registerModule( Application application, ApplicationModule module )
    {
        if( module != null && !modules.contains( module ) )
        {
            modules.add( module );
        }
    }

    /**
     * Sets up one registered module; subclasses do the module's own work here.
     */
    public void initModule( ApplicationModule module )
    {
    }

    /**
     * Starts the helpers (push ...) once the modules and the skin are ready; subclasses do the work.
     */
    public void initHelpers()
    {
    }

    public void addSkinObserver( SkinObserver observer )
    {
        synchronized( skinObservers )
        {
            if( observer != null && !skinObservers.contains( observer ) )
                skinObservers.add( observer );
        }
    }

    public void removeSkinObserver( SkinObserver observer )
    {
        synchronized( skinObservers )
        {
            skinObservers.remove( observer );
        }
    }

    /**
     * Creates the skin named by {@link SkinEnabled} on the application class, lets it read its
     * stored settings and tells the observers: at start, and again after the stored skin changed.
     */
    public void loadSkin()
    {
        SkinEnabled enabled = getClass().getAnnotation( SkinEnabled.class );
        if( enabled == null )
            return;
        String className = getClass().getPackage().getName() + "." + enabled.value();
        try
        {
            SkinModule newSkin = ( SkinModule ) Class.forName( className ).newInstance();
            newSkin.init( this );
            skin = newSkin;
        }
        catch( Exception e )
        {
            Logger.error( "TicketBaseApplication", "skin " + className, e );
            return;
        }
        List<SkinObserver> observers;
        synchronized( skinObservers )
        {
            observers = new ArrayList<>( skinObservers );
        }
        for( SkinObserver observer : observers )
        {
            observer.onSkinChanged( skin );
        }
    }
}
