/*
 * Singleton wrapper around the Umeng PushAgent that enables, disables and starts push, reads the
 * device token, and binds or unbinds user aliases. Call attach(Context) first: it stores the
 * context that the other calls and both alias tasks pass to PushAgent. The enable, disable and
 * app-start methods do nothing while that context is null. Alias changes are posted to a private
 * HandlerThread, so those PushAgent calls run off the caller's thread, one at a time in posting
 * order.
 */
package com.quanonix.ticket.common.push;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.UmengRegistrar;
import com.quanonix.ticket.common.logging.Logger;

/**
 * Description: 推送管理类
 */
public class PushManager {
	private static final String TAG = PushManager.class.getSimpleName();
	private static final String EMPTY_PACKAGE = "";
	
	private static PushManager instance;
	/**
	 * Started in the constructor and not quit anywhere in this class, so it lives as long as the
	 * singleton.
	 */
	private HandlerThread workThread;
	private Handler workHandler;
	/**
	 * Package-private so AddAliasTask and RemoveAliasTask can read it; it holds whatever attach
	 * stored last.
	 */
	Context context;
	
	private PushManager() {
		workThread = new HandlerThread("push_bg_thread");
		workThread.start();
		workHandler = new Handler(workThread.getLooper());
	}
	
	public static synchronized PushManager getInstance() {
		if (null == instance) {
			instance = new PushManager();
		}
		return instance;
	}
	
	public void attach(Context context) {
		this.context = context;

		PushAgent pushAgent = PushAgent.getInstance(context);
		pushAgent.setResourcePackageName(EMPTY_PACKAGE);
	}
	
	public void enablePush() {
		if (null != context) {
			Logger.debug(TAG, "enable deviceToken: " + getDeviceToken());
			PushAgent pushAgent = PushAgent.getInstance(context);
			pushAgent.enable();
		}
	}
	
	public void disablePush() {
		if (null != context) {
			PushAgent pushAgent = PushAgent.getInstance(context);
			pushAgent.disable();
		}
	}
	
	public void onAppStart2() {
		if (null != context) {
			Logger.debug(TAG, "onAppStart deviceToken: " + getDeviceToken());
			PushAgent pushAgent = PushAgent.getInstance(context);
			pushAgent.onAppStart();
		}
	}
	
	/**
	 * 获取device token
	 */
	public String getDeviceToken() {
		 return UmengRegistrar.getRegistrationId(context);
	}
	
	/**
	 * 绑定用户
	 */
	public void addAlias(String alias, String aliasType) {
		Logger.debug(TAG, "bindUser deviceToken: " + getDeviceToken());
		// The task reads context when it runs on the worker thread, not when it is posted.
		workHandler.post(new AddAliasTask(this, alias, aliasType));
	}
	
	/**
	 * 绑定用户
	 */
	public void addAlias(String alias) {
		// Passes EMPTY_PACKAGE as the alias type.
		addAlias(alias, EMPTY_PACKAGE);
	}
	
	/**
	 * 解绑用户
	 */
	public void removeAlias(String alias, String aliasType) {
		workHandler.post(new RemoveAliasTask(this, alias, aliasType));
	}
	
	/**
	 * 解绑用户
	 */
	public void removeAlias(String alias) {
		removeAlias(alias, EMPTY_PACKAGE);
	}
	
	public void setClickHandler(Context context, UmengNotificationClickHandler clickHandler) {
		PushAgent.getInstance(context).setNotificationClickHandler(clickHandler);
	}
}
