/*
 * Describes one navigation for the gotoNextActivityVo binding adapter: either an explicit target
 * class with optional extras, flags and a result request, or an implicit action with an optional
 * Uri. The constructors chain from six arguments down to the single-class form, so every
 * class-based request starts from the same defaults.
 */
package com.quanonix.binding.model;

import android.net.Uri;
import android.os.Bundle;

/**
 * <pre>
 *     desc   : 用于页面跳转的 vm 数据模型
 * </pre>
 */
public class NavigationRequest
{
    /**
     * Extras key the adapter falls back to when extraKey is null.
     */
    public static final String BUNDLE_KEY = "bundle";
    private String action;
    private Uri uri;
    private Class<?> targetClass;
    private Bundle   extras;
    private String extraKey;
    private boolean  forResult   = false;
    /**
     * -1 means no result is requested; the adapter checks this value together with forResult.
     */
    private int      requestCode = -1;
    private int[]    flags;

    public NavigationRequest( Class<?> targetClass )
    {
        this.targetClass = targetClass;
    }

    /**
     * Leaves targetClass null, which is what sends the adapter down the action path.
     */
    public NavigationRequest( String action, Uri uri )
    {
        this.action = action;
        this.uri = uri;
    }

    public NavigationRequest( Class<?> targetClass, String extraKey, Bundle extras,
                              boolean forResult, int requestCode, int[] flags )
    {
        this( targetClass, extraKey, extras );
        this.forResult = forResult;
        this.requestCode = requestCode;
        this.extraKey = extraKey;
        this.flags = flags;
    }

    public NavigationRequest( Class<?> targetClass, String extraKey, Bundle extras )
    {
        this( targetClass );
        this.extraKey = extraKey;
        this.extras = extras;
    }

    public Class<?> getTargetClass()
    {
        return targetClass;
    }

    public Bundle getExtras()
    {
        return extras;
    }

    public boolean isForResult()
    {
        return forResult;
    }

    public int getRequestCode()
    {
        return requestCode;
    }

    public int[] getFlags()
    {
        return flags;
    }

    public String getExtraKey()
    {
        return extraKey;
    }

    public String getAction()
    {
        return action;
    }

    public Uri getUri()
    {
        return uri;
    }
}
