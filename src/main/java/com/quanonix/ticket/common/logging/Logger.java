/*
 * Static logging wrapper over android.util.Log that stays silent until init() sets the enabled
 * flag from whether the application context is debuggable. Each level method drops the message
 * when logging is off or when the tag or message is null. logException is the exception: it prints
 * the stack trace whether or not logging is enabled.
 */
package com.quanonix.ticket.common.logging;

import android.util.Log;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.helper.DebugHelper;

/**
 * Description: 日志打印类
 */
public class Logger {
	/**
	 * Starts false, so every message logged before init() runs is discarded.
	 */
	private static boolean enabled = false;
	
	public static synchronized void init() {
		enabled = DebugHelper.isDebuggable(TicketBaseApplication.getContext());
	}
	
	public static void logException(Throwable throwable) {
		throwable.printStackTrace();
	}
	
	public static void info(String tag, String message) {
		if (enabled && tag != null && message != null) {
			Log.i(tag, message);
		}
	}
	
	
	public static void error(String tag, String message) {
		if (enabled && tag != null && message != null) {
			Log.e(tag, message);
		}
	}
	
	/**
	 * A null exception becomes an empty message; an exception whose getMessage() is null passes
	 * null on, and error(String, String) then drops it.
	 */
	public static void error(String tag, Throwable exception) {
		Logger.error(tag, exception == null ? "" : exception.getMessage());
	}
	
	public static void error(String tag, String message, Throwable exception) {
		if (enabled && tag != null && message != null) {
			Log.e(tag, message, exception);
		}
	}
	
	public static void debug(String tag, String message) {
		if (enabled && tag != null && message != null) {
			Log.d(tag, message);
		}
	}
	
	public static void verbose(String tag, String message) {
		if (enabled && tag != null && message != null) {
			Log.v(tag, message);
		}
	}
	
	
	public static void warn(String tag, String message) {
		if (enabled && tag != null && message != null) {
			Log.w(tag, message);
		}
	}
	
	/**
	 * Same null handling as error(String, Throwable), routed to the warn level.
	 */
	public static void warn(String tag, Throwable exception) {
		Logger.warn(tag, exception == null ? "" : exception.getMessage());
	}
	
	public static boolean isEnabled() {
		return enabled;
	}
}
