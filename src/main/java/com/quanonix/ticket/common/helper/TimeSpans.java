/*
 * Millisecond durations of three hours, five minutes and one day, held in non-final static fields.
 */
package com.quanonix.ticket.common.helper;

/**
 * 时间间隔的常量，时间单位为毫秒
 */
public class TimeSpans {

    public static long THREE_HOURS_MILLIS = 3 * 3600 * 1000;
    public static long FIVE_MINUTES_MILLIS = 5 * 60 * 1000;
    public static long DAY_MILLIS = 24 * 3600 * 1000;

}
