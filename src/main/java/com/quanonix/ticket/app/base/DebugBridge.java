/*
 * Stores the debug settings as preferences and keeps a history of used settings as JSON keyed by
 * url. saveDebugSettings writes the three current values, reads the history back through
 * getDebugMap, adds or replaces the url's entry and writes the whole map again. The other getters
 * each read a single key.
 */
package com.quanonix.ticket.app.base;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.quanonix.ticket.common.helper.DebugHelper;
import com.quanonix.ticket.common.logging.Logger;
import com.quanonix.ticket.common.preference.PreferenceUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * <pre>
 *     desc   : 调试设置 (ModifyURLActivity): 服务地址, 公司, 会话, 勾选项, 以及用过的设置的历史
 * </pre>
 */
public class DebugBridge
{
    private static final String TAG          = "DebugBridge";
    private static final String KEY_URL      = "debugUrl";
    private static final String KEY_COMPANY  = "debugCompany";
    private static final String KEY_SESSION  = "debugSession";
    private static final String KEY_CU       = "debugCuEnabled";
    private static final String KEY_HISTORY  = "debugHistory";

    /**
     * Made lazily under the class lock; it holds no fields of its own, since every value lives in
     * preferences.
     */
    private static DebugBridge instance;

    public static synchronized DebugBridge getInstance()
    {
        if( instance == null )
            instance = new DebugBridge();
        return instance;
    }

    /**
     * Leak watching needs the LeakCanary library, which this build does not carry; in a
     * debuggable build this only says so in the log.
     */
    public void initLeakCanary( Application application )
    {
        if( DebugHelper.isDebuggable( application ) )
            Logger.info( TAG, "leak watching is not part of this build" );
    }

    /**
     * Saves the settings and adds them to the history, keyed by the url.
     */
    public void saveDebugSettings( TicketApplication application, String url, String company, String session )
    {
        PreferenceUtil preferences = PreferenceUtil.getInstance( application );
        preferences.putString( KEY_URL, url );
        preferences.putString( KEY_COMPANY, company );
        preferences.putString( KEY_SESSION, session );
        HashMap<String, String[]> history = getDebugMap();
        // A url already in the history has its entry replaced rather than added twice; a
        // LinkedHashMap keeps a replaced key at its first position.
        history.put( url, new String[]{ url, company, session } );
        preferences.putString( KEY_HISTORY, JSON.toJSONString( history ) );
    }

    public void saveDebugCheck( TicketApplication application, boolean checked )
    {
        PreferenceUtil.getInstance( application ).putBoolean( KEY_CU, checked );
    }

    /**
     * The saved url (the first field of the settings).
     */
    public String getUserName( TicketApplication application )
    {
        return PreferenceUtil.getInstance( application ).getString( KEY_URL );
    }

    public String getCompany( TicketApplication application )
    {
        return PreferenceUtil.getInstance( application ).getString( KEY_COMPANY );
    }

    public String getSession( TicketApplication application )
    {
        return PreferenceUtil.getInstance( application ).getString( KEY_SESSION );
    }

    public boolean isCuEnabled( TicketApplication application )
    {
        // False until a choice has been saved.
        return PreferenceUtil.getInstance( application ).getBoolean( KEY_CU, false );
    }

    /**
     * Saved settings by url: { url, company, session }.
     */
    public HashMap<String, String[]> getDebugMap()
    {
        // Reads through the application context instead of a passed-in one, unlike the other
        // accessors, which take the application as a parameter.
        String json = PreferenceUtil.getInstance( TicketApplication.getContext() ).getString( KEY_HISTORY );
        // The parse asks for a LinkedHashMap, so the stored order of urls carries over; a missing
        // or empty stored string gives an empty map, never null.
        HashMap<String, String[]> map = new LinkedHashMap<>();
        if( json != null && json.length() > 0 )
            map.putAll( JSON.parseObject( json, new TypeReference<LinkedHashMap<String, String[]>>() {} ) );
        return map;
    }
}
