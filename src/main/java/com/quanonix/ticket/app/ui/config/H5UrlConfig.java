package com.quanonix.ticket.app.ui.config;

import com.quanonix.ticket.BuildConfig;

/**
 * Addresses of the app's web (H5) pages, under BuildConfig.WEB_URL.
 */
public class H5UrlConfig {

    /**
     * The member-card level rules page. It already carries a query, so callers append "&...".
     */
    public static String getLevelDetailUrl() {
        return BuildConfig.WEB_URL + "/card/level.html?channel=" + BuildConfig.CHANNEL_ID;
    }

    /**
     * The promotions page of the activity tab.
     */
    public static String getActivityUrl() {
        return BuildConfig.WEB_URL + "/activity/index.html?channel=" + BuildConfig.CHANNEL_ID;
    }
}
