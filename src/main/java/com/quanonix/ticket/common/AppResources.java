/*
 * Gathers string resource ids into static constants so code refers to them through one class.
 */
package com.quanonix.ticket.common;

import com.quanonix.ticket.R;

/**
 * Resource ids the common module uses.
 */
public class AppResources
{
    /**
     * Each constant copies the matching R.string id.
     */
    public static class StringIds
    {
        public static final int unknown             = R.string.unknown;
        public static final int install_gaode_baidu = R.string.install_gaode_baidu;
        public static final int share_to            = R.string.share_to;
    }
}
