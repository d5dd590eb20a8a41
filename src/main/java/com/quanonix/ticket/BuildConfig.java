package com.quanonix.ticket;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig
{
    public static final boolean DEBUG              = false;
    public static final String  APPLICATION_ID     = "com.quanonix.ticket.starlight";
    public static final String  BUILD_TYPE         = "release";
    public static final String  FLAVOR             = "starlight";
    public static final int     VERSION_CODE       = 300;
    public static final String  VERSION_NAME       = "3.5.0";
    // Fields from product flavor
    public static final String  CHANNEL_ID         = "";

    public static final String  CHANNEL_NAME       = "";

    public static final String  PUSH_APP_KEY       = "";

    public static final String  WEB_URL            = "http://m.starlight.example";

    public static final String PARTNER_CODE        = "";
}
