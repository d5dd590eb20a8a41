package com.quanonix.ticket.common.helper;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One formatter per thread for DateUtils; callers apply their own pattern before use.
 */
class FormatCacheThreadLocal extends ThreadLocal<SimpleDateFormat>
{
    @Override
    protected SimpleDateFormat initialValue()
    {
        return new SimpleDateFormat( DateUtils.DATE_ISO, Locale.getDefault() );
    }
}
