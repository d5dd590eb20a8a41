/*
 * Application class that registers AppConfig as a module before the parent onCreate runs, resets
 * that config in initModule, and exposes initHelpers for push registration and lifecycle tracking.
 */
package com.quanonix.ticket.app.base;

import com.quanonix.ticket.common.base.ApplicationModule;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.skin.SkinEnabled;

@SkinEnabled
public class TicketApplication extends TicketBaseApplication
{
    @Override
    public void onCreate()
    {
        // Comes before super.onCreate so the module is registered before the parent's
        // initialisation.
        registerModule( this, AppConfig.getInstance( this ) );
        super.onCreate();
        DebugBridge.getInstance().initLeakCanary( this );
    }

    /**
     * Casts every module it receives to AppConfig; a module of any other type throws
     * ClassCastException.
     */
    @Override
    public void initModule( ApplicationModule module )
    {
        ( ( AppConfig ) module ).resetConfig();
    }

    public void initHelpers()
    {
        PushHelper.register( getApplicationContext() );
        // Each call creates a new listener that registers its own receiver and activity tracker.
        new ApplicationLifeListener( this ).registerCallbacks();
    }

}
