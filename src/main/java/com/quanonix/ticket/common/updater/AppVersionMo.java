package com.quanonix.ticket.common.updater;

/**
 * The app's current version on the server.
 */
public class AppVersionMo {
    public String versionName;
    public int versionCode;
    public String downloadUrl;
    public String description;
    public boolean forceUpdate;
}
