package com.quanonix.ticket.common.helper;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One parser per thread for DateUtils; callers apply their own pattern before use.
 */
class ParseCacheThreadLocal extends ThreadLocal<SimpleDateFormat>
{
    @Override
    protected SimpleDateFormat initialValue()
    {
        return new SimpleDateFormat( DateUtils.DATE_ISO, Locale.getDefault() );
    }
}
