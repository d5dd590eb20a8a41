/*
 * Builds objects from a class name at run time through reflection, using either the no-argument
 * constructor or one picked by parameter types. Both methods open the constructor with
 * setAccessible(true) so that non-public constructors work too. Both turn any failure (unknown
 * class, no such constructor, an exception thrown inside it) into a logged error and a null
 * result, so callers must check for null.
 */
package com.quanonix.ticket.common.helper;

import com.quanonix.ticket.common.logging.Logger;

import java.lang.reflect.Constructor;

/**
 * 按类名创建对象; 失败时记录日志并返回 null
 */
public class ReflectHelper
{
    private static final String TAG = "ReflectHelper";

    private static ReflectHelper instance;

    public static synchronized ReflectHelper getInstance()
    {
        if( instance == null )
            instance = new ReflectHelper();
        return instance;
    }

    /**
     * A new instance made by the class's no-argument constructor.
     */
    public Object createInstance( String className )
    {
        try
        {
            Constructor<?> constructor = Class.forName( className ).getDeclaredConstructor();
            constructor.setAccessible( true );
            return constructor.newInstance();
        }
        catch( Exception e )
        {
            Logger.error( TAG, "createInstance " + className, e );
            return null;
        }
    }

    /**
     * A new instance made by the constructor with the given parameter types.
     */
    public Object createInstanceWithConstructor( String className, Class<?>[] paramTypes, Object[] args )
    {
        try
        {
            Constructor<?> constructor = Class.forName( className ).getDeclaredConstructor( paramTypes );
            constructor.setAccessible( true );
            // args must match paramTypes in count and order; a mismatch ends in the catch and
            // returns null.
            return constructor.newInstance( args );
        }
        catch( Exception e )
        {
            Logger.error( TAG, "createInstanceWithConstructor " + className, e );
            return null;
        }
    }
}
