/*
 * Finds the current process name by matching this process's pid against ActivityManager's running
 * processes. It also reads the SHA1-Digest attribute that the APK's JAR manifest records for
 * classes2.dex. The digest is read by opening the installed APK as a JarFile.
 */
package com.quanonix.ticket.common.process;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class ProcessUtils {
	
	public static void attach(Context context, Application application) {
	
	}
	
	private static boolean isInitProcess(Context context) {
		String processName = getCurrentProcessName(context);
		
		// A null name, returned when no running process matches the pid, yields false.
		return (processName != null) && processName.contains(":init");
	}
	
	// 读取 classes2.dex 的摘要，结果不影响返回值
	private static boolean checkDexDigest(Context context)
	{
		readDexSha1(context);
		return true;
	}
	
	// 读取 APK Manifest 中 classes2.dex 的 SHA1-Digest，失败时返回 null
	private static String readDexSha1(Context context) {
		// sourceDir is the path of the installed base APK, opened here as a JAR so its manifest
		// can be read.
		String sourceDir = context.getApplicationInfo().sourceDir;
		String digest = null;
		
		try {
			JarFile jarFile = new JarFile(sourceDir);
			Manifest manifest = jarFile.getManifest();
			
			// getEntries holds the manifest's per-file sections, keyed by entry name.
			Map<String, Attributes> attributesMap = manifest.getEntries();
			
			Attributes attributes = attributesMap.get("classes2.dex");
			
			if (attributes != null) {
				digest = attributes.getValue("SHA1-Digest");
			}
			
		} catch (Exception e) {
		
		}
		
		// Null when opening the APK or reading the manifest throws, and also when the classes2.dex
		// section or its SHA1-Digest attribute is absent.
		return digest;
	}
	
	public static String getCurrentProcessName(Context context) {
		String processName = null;
		// The loop stops at the first running process with this pid; the result is null if none
		// matches.
		int pid = android.os.Process.myPid();
		
		ActivityManager activityManager= (ActivityManager) context.getSystemService(
				Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
			if (process.pid == pid) {
				processName = process.processName;
				break;
			}
		}
		return processName;
	}
}
