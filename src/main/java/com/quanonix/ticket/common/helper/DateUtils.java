/*
 * Formats, parses and compares timestamps for display, mostly through one SimpleDateFormat per
 * thread whose pattern each method resets before use. isToday, dateAfterDays and getDayOfWeek read
 * server time and fix the calendar to GMT+8. formatRelativeTime builds on them to label a
 * timestamp as today, tomorrow, the day after, a weekday or a plain date, while isWithinMillis,
 * isPast, fromNow, millisUntil and isDifferentDay use the device clock instead. Every method on a
 * thread shares the cached formatter, so a formatter returned by getFormatter keeps its pattern
 * only until the next formatting call on that thread.
 */
package com.quanonix.ticket.common.helper;

import com.alipics.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    public static final String MONTH_PATTERN = "MM";
    public static final String DAY_PATTERN = "dd";
    public static final String DATE_COMPACT = "yyyyMMdd";
    public static final String DATETIME_COMPACT = "yyyyMMddHHmmss";
    public static final String DATE_ISO = "yyyy-MM-dd";
    public static final String TIME_COMPACT = "HHmmss";
    public static final String MONTH_COMPACT = "yyyyMM";
    public static final String YEAR_MONTH_CN = "yyyy年MM月";
    public static final String YEAR_MONTH_DAY_CN = "yyyy年MM月dd日";
    public static final String DATETIME_MINUTE = "yyyy-MM-dd HH:mm:ss";
    public static final String DATETIME_MINUTE_SHORT = "yyyy-MM-dd HH:mm";
    public static final String TIME_HM = "HH:mm";
    /**
     * Computed in int arithmetic; 86,400,000 is below the int maximum, so it does not overflow
     * before widening to long.
     */
    public static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
    public static final String MONTH_DAY_TIME = "MM-dd HH:mm";
    public static final String MONTH_DAY_DASH = "MM-dd";

    public static final String MONTH_DAY_TIME_ALT = "MM-dd HH:mm";
    public static final String DATETIME_MINUTE_ALT = "yyyy-MM-dd HH:mm";
    public static final String TIMEZONE_GMT8 = "GMT+8";
    public static final int SECONDS_PER_DAY = 86400;
    public static final long MILLIS_PER_DAY_ALT = SECONDS_PER_DAY * 1000L;
    public static final String HTTP_DATE = "EEE, d MMM yyyy HH:mm:ss z";
    public static final String DATETIME_SECONDS = "yyyy-MM-dd HH:mm:ss";
    public static final String DATETIME_MINUTE_DASH = "yyyy-MM-dd HH:mm";
    public static final String DATE_DASH = "yyyy-MM-dd";
    public static final String DATE_DOT = "yyyy.MM.dd";
    public static final String MONTH_DAY_DASH_SHORT = "MM-dd";
    public static final String HOUR_MINUTE_COMPACT = "HHmm";
    public static final String YEAR_PATTERN = "yyyy";

    /**
     * One formatter per thread, because SimpleDateFormat is not thread-safe; methods change its
     * pattern with applyPattern rather than creating new instances.
     */
    private static ThreadLocal<SimpleDateFormat> formatCache = new FormatCacheThreadLocal();
    private static ThreadLocal<SimpleDateFormat> parseCache = new ParseCacheThreadLocal();

    private final static String TAG = DateUtils.class.getSimpleName();

    /**
     * 把毫秒时间戳字符串格式化为yyyy-MM-dd，无法解析时返回未知
     * 
     * @param date,毫秒时间戳
     * @return
     */
    public static String toDisplayDate(String date) {
        // Stays 0 when parsing fails, so "abc", "0" and negative values all end up as the unknown
        // string.
        long value = 0;
        try {
            value = Long.parseLong(date);
        } catch (Exception e) {
        }

        return value > 0 ? formatDate(value) : TicketBaseApplication
                .getResString(AppResources.StringIds.unknown);
    }

    public static String formatDate(long date) {
        SimpleDateFormat formatter = formatCache.get();
        // The pattern is set on every call because another method on this thread may have left a
        // different one.
        formatter.applyPattern("yyyy-MM-dd");
        return formatter.format(date);
    }

    public static String formatTime(long time) {
        SimpleDateFormat formatter = getFormatter(TIME_HM);
        formatter.applyPattern(TIME_HM);
        return formatter.format(time);
    }

    public static String formatDateMinute(long date) {
        SimpleDateFormat formatter = formatCache.get();
        formatter.applyPattern("yyyy-MM-dd HH:mm");
        return formatter.format(date);
    }

    /**
     * Returns the per-thread instance itself, so its pattern changes if the same thread calls
     * another formatting method before the result is used.
     */
    public static SimpleDateFormat getFormatter(String pattern) {
        SimpleDateFormat formatter = formatCache.get();
        formatter.applyPattern(pattern);
        return formatter;
    }

    /**
     * Returns a {@link Date} calculated from the year, month, and day fields
     * which are truncated to whole number.
     */
    public static Date normalizeDate(Date date) {
        SimpleDateFormat dateFormat = formatCache.get();
        dateFormat.applyPattern("yyyyMMdd");
        // setLenient(false) stays set on the shared formatter for later calls on this thread.
        dateFormat.setLenient(false);
        String dateString = dateFormat.format(date);
        try {
            // Formatting to yyyyMMdd and parsing back drops the time of day, so a moment at 15:30
            // becomes 00:00 of the same day in the formatter's time zone; on a parse error the
            // input date is returned unchanged.
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
        }
        return date;
    }

    public static boolean isToday(long date) {
        Date now = new Date(ServerTime.getCurrentServerTime());
        Calendar targetDate = Calendar.getInstance();
        targetDate.setTimeInMillis(date);
        // The zone is set after the instant, so YEAR and DAY_OF_YEAR are computed in GMT+8; the
        // same calendar is reused for the server's current time, so both days are read in that
        // zone.
        targetDate.setTimeZone(TimeZone.getTimeZone(TIMEZONE_GMT8));
        int targetYear = targetDate.get(Calendar.YEAR);
        int targetDay = targetDate.get(Calendar.DAY_OF_YEAR);
        targetDate.setTime(now);
        int currentYear = targetDate.get(Calendar.YEAR);
        int currentDay = targetDate.get(Calendar.DAY_OF_YEAR);
        // Comparing the year as well as the day of the year stops the same day number in different
        // years from matching.
        return (targetYear == currentYear && targetDay == currentDay) ? true : false;
    }

    public static Date dateAfterDays(int days) {
        Calendar aftercal = Calendar.getInstance();
        aftercal.setTimeZone(TimeZone.getTimeZone(TIMEZONE_GMT8));
        aftercal.setTime(new Date(ServerTime.getCurrentServerTime()));
        aftercal.add(Calendar.DAY_OF_MONTH, days);
        // For days = 2 this is the start of the day after tomorrow, the upper bound
        // formatRelativeTime uses for its tomorrow label.
        return normalizeDate(aftercal.getTime());
    }

    public static int getDayOfWeek(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(TIMEZONE_GMT8));
        calendar.setTimeInMillis(date);
        // Calendar constants run from SUNDAY = 1 to SATURDAY = 7.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static String getWeekdayName(long date) {
        int dayOfWeek = DateUtils.getDayOfWeek(date);
        String weekdays = "";
        // Maps each Calendar weekday constant to its short Chinese name; any other value leaves
        // the empty string.
        switch (dayOfWeek) {
            case Calendar.MONDAY:
                weekdays = "周一";
                break;
            case Calendar.TUESDAY:
                weekdays = "周二";
                break;
            case Calendar.WEDNESDAY:
                weekdays = "周三";
                break;
            case Calendar.THURSDAY:
                weekdays = "周四";
                break;
            case Calendar.FRIDAY:
                weekdays = "周五";
                break;
            case Calendar.SATURDAY:
                weekdays = "周六";
                break;
            case Calendar.SUNDAY:
                weekdays = "周日";
                break;
        }
        return weekdays;
    }

    /**
     * 根据时间戳返回相对今天的格式化时间（今天、明天、后天或星期）
     * 
     * @param data
     *            时间戳
     * @param withTime
     *            是否显示时分
     * @return 格式化后的时间字符串
     */
    public static String formatRelativeTime(long data, boolean withTime) {
        String fullPattern = withTime ? DATETIME_MINUTE_ALT : DATE_DASH;
        String part = withTime ? MONTH_DAY_TIME_ALT : MONTH_DAY_DASH;
        StringBuilder time = new StringBuilder();
        // Midnight of the current server day; anything earlier is shown with the full year
        // pattern.
        long today = DateUtils.normalizeDate(new Date(ServerTime.getCurrentServerTime()))
                .getTime();
        if (data < today) {
            // 过期直接显示
            time.append(getFormatter(fullPattern).format(new Date(data)));
        } else if (DateUtils.isToday(data)) {
            time.append("今天 ");
            time.append(getFormatter(part).format(new Date(data)));
        } else if (data < DateUtils.dateAfterDays(2).getTime()) {
            time.append("明天 ");
            time.append(getFormatter(part).format(new Date(data)));
        } else if (data < DateUtils.dateAfterDays(3).getTime()) {
            time.append("后天 ");
            time.append(getFormatter(part).format(new Date(data)));
        } else if (data < DateUtils.dateAfterDays(7).getTime()) {
            time.append(DateUtils.getWeekdayName(data) + " ");
            time.append(getFormatter(part).format(new Date(data)));
        } else {
            time.append(getFormatter(part).format(new Date(data)));
        }
        return time.toString();
    }

    /**
     * 格式化时间为指定的格式
     * 
     * @param date
     *            Date类型日期
     * @param pattern
     *            格式
     * @return 格式化后的时间字符串
     */
    public static String formatWithPattern(Date date, String pattern) {
        // A fresh formatter here leaves the per-thread cached pattern untouched; it uses the
        // default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化时间为指定的格式
     * 
     * @param date
     *            时间戳long类型
     * @param pattern
     *            格式
     * @return 格式化后的时间字符串
     */
    public static String formatWithPattern(long date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    /**
     * 格式化时间为指定的格式
     * 
     * @param date
     *            时间戳String类型
     * @param pattern
     *            格式(yyyy-MM-dd HH:mm:ss)0000-00-00 00:00:00
     * @return 格式化后的时间字符串
     */
    public static String formatTimestampWithPattern(String date, String pattern) {
        String dates = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    pattern);
            // A non-numeric date or an invalid pattern is caught and logged, and an empty string
            // is returned.
            long timestamp = Long.parseLong(date);
            dates = simpleDateFormat.format(timestamp);
        } catch (Exception e) {
            Logger.error(TAG, e.toString());
        }
        return dates;
    }

    /**
     * determines if a date event occurs in range of now, now+Millis.
     * 
     * @param dateMillis date event in millis
     * @param millis now+millis as second border. If this is in range of
     *            now+millis, return true, otherwise, return false.
     * @return true if the event lies after now and less than millis ahead
     */
    public static boolean isWithinMillis(long dateMillis, long millis) {
        long now = System.currentTimeMillis();
        // Both bounds are strict and use the device clock: with now at 1000 and millis 500, an
        // event at 1500 gives false while 1499 gives true.
        return (dateMillis - now < millis) && (dateMillis > now);
    }

    /**
     * date is in past
     * 
     * @param date date in millis
     * @return true if date before now, otherwise false
     */
    public static boolean isPast(long date) {
        // Uses the device clock, not server time; a date equal to now counts as not past.
        return System.currentTimeMillis() > date;
    }

    /**
     * get the time that lies the given milliseconds after now
     */
    public static long fromNow(long millis) {
        Date date = new Date();
        return date.getTime() + millis;
    }

    /**
     * durition in mills until the date event
     * 
     * @param date is date event in mills
     * @return durition
     */
    public static long millisUntil(long date) {
        // Past dates give a negative result; the -1 check matches the failure value of
        // parseLongSafe, so an unparsable string passed through both becomes 0.
        Date now = new Date();
        // if date == -1, returns 0
        return date != -1 ? new Date(date).getTime() - now.getTime() : 0;
    }

    /**
     * If this date is different from now. The time is not taken in account.
     * 
     * @param date event in millis
     * @return true if this date is on a different day else false
     */
    public static boolean isDifferentDay(long date) {
        Date now = new Date();
        Date theDate = new Date(date);
        // The deprecated Date getters read the device's default time zone, unlike the GMT+8
        // methods above.
        return now.getDate() != theDate.getDate()
                || now.getMonth() != theDate.getMonth()
                || now.getYear() != theDate.getYear();
    }

    /**
     * Return a description for the number of days.
     */
    public static String describeDays(int days) {
        // Counts months of 30 days and truncates: 29 gives "29天", 45 gives "1个月", 60 gives "2个月".
        return days < 30 ? days + "天" : days / 30 + "个月";
    }

    public static long parseLongSafe(String text) {
        // Null or non-numeric text returns -1, which cannot be told apart from a real -1.
        long value = -1L;
        try {
            value = Long.parseLong(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

}
