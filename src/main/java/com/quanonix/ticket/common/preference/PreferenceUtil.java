package com.quanonix.ticket.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanonix.ticket.common.helper.JsonUtils;

/**
 * <pre>
 *     desc   : 偏好设置 (SharedPreferences) 的读写, 静态方法和实例方法读写同一个文件
 *              每个 key 只存一种类型: 字符串, 布尔, 整数; 小数按文字存 (用 getString 读),
 *              其它对象按 JSON 文字存 (用 getObject 读)
 * </pre>
 */
public class PreferenceUtil
{
    public static final String FILE_NAME = "ticket_preferences";

    private final SharedPreferences preferences;

    private PreferenceUtil( Context context )
    {
        preferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
    }

    public static PreferenceUtil getInstance( Context context )
    {
        return new PreferenceUtil( context );
    }

    // ---------------- 实例方法 ----------------

    /**
     * The stored text, or "" when nothing is stored under the key.
     */
    public String getString( String key )
    {
        return preferences.getString( key, "" );
    }

    public void putString( String key, String value )
    {
        preferences.edit().putString( key, value ).apply();
    }

    public boolean getBoolean( String key, boolean defValue )
    {
        return preferences.getBoolean( key, defValue );
    }

    public void putBoolean( String key, boolean value )
    {
        preferences.edit().putBoolean( key, value ).apply();
    }

    public int getInt( String key, int defValue )
    {
        return preferences.getInt( key, defValue );
    }

    public void putInt( String key, int value )
    {
        preferences.edit().putInt( key, value ).apply();
    }

    /**
     * Stores the value by its type: Integer, Boolean, Long and String as such, other numbers as
     * text, any other object as JSON; null removes the key.
     */
    public void put( String key, Object value )
    {
        SharedPreferences.Editor editor = preferences.edit();
        if( value == null )
            editor.remove( key );
        else if( value instanceof String )
            editor.putString( key, ( String ) value );
        else if( value instanceof Integer )
            editor.putInt( key, ( Integer ) value );
        else if( value instanceof Boolean )
            editor.putBoolean( key, ( Boolean ) value );
        else if( value instanceof Long )
            editor.putLong( key, ( Long ) value );
        else if( value instanceof Number )
            editor.putString( key, String.valueOf( value ) );
        else
            editor.putString( key, JsonUtils.toJson( value ) );
        editor.apply();
    }

    public void remove( String key )
    {
        preferences.edit().remove( key ).apply();
    }

    // ---------------- 静态方法 ----------------

    public static String getString( Context context, String key )
    {
        return getInstance( context ).getString( key );
    }

    public static void putString( Context context, String key, String value )
    {
        getInstance( context ).putString( key, value );
    }

    public static void saveString( Context context, String key, String value )
    {
        getInstance( context ).putString( key, value );
    }

    public static boolean getBoolean( Context context, String key )
    {
        return getInstance( context ).getBoolean( key, false );
    }

    public static void putBoolean( Context context, String key, boolean value )
    {
        getInstance( context ).putBoolean( key, value );
    }

    /**
     * Same as {@link #put(String, Object)}: a double is stored as text and read with getString.
     */
    public static void put( Context context, String key, Object value )
    {
        getInstance( context ).put( key, value );
    }

    public static String get( Context context, String key )
    {
        return getInstance( context ).getString( key );
    }

    public static <T> T get( Context context, String key, Class<T> clazz )
    {
        return getObject( context, key, clazz );
    }

    /**
     * The object stored as JSON under the key, or null.
     */
    public static <T> T getObject( Context context, String key, Class<T> clazz )
    {
        String json = getInstance( context ).getString( key );
        if( json.length() == 0 )
            return null;
        return JsonUtils.fromJson( json, clazz );
    }
}
