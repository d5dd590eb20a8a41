/*
 * Launches driving navigation to a coordinate, preferring the AMap app, then Baidu Maps. If
 * neither is installed, it shows a toast asking the user to install one. Installation is checked
 * by package name through EmptyChecker. Any exception while building or starting the intent shows
 * the same toast.
 */
package com.quanonix.ticket.common.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.helper.EmptyChecker;

public class MapNavigator {
	private MapNavigator() { }
	
	public static MapNavigator getInstance() {
		return NavigatorHolder.instance;
	}
	
	public static class NavigatorHolder {
		public static MapNavigator instance = new MapNavigator();
	}
	
	/**
	 * address is used only in the Baidu branch, where it is URI-encoded as the destination name;
	 * the AMap URI carries only the coordinates.
	 */
	public void navigateTo(Context context, double lat, double lng, String address) {
		try {
			if (EmptyChecker.getInstance().isAppInstalled(context, "com.autonavi.minimap")) {
				Intent intent = new Intent();
				intent.setData(
						Uri.parse("androidamap://navi?sourceApplication=" + context.getPackageName() + "&lat="
								+ lat + "&lon=" + lng + "&dev=0&style=2"));
				context.startActivity(intent);
			} else if (EmptyChecker.getInstance().isAppInstalled(context, "com.baidu.BaiduMap")) {
				
				String urlStr = "intent://map/direction?" +
						"destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(address) +
						"&mode=driving" +
						"&src=yueke.#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
				// parseUri turns the intent: string into an Intent with the bdapp scheme and the
				// explicit Baidu package; a malformed string throws URISyntaxException, which the
				// catch turns into the toast.
				Intent intent = Intent.parseUri(urlStr, 0);
				context.startActivity(intent); // 启动调用
			} else {
				EmptyChecker.getInstance().showToast(context, context.getString(AppResources.StringIds.install_gaode_baidu));
			}
		} catch (Exception e) {
			EmptyChecker.getInstance().showToast(context, context.getString(AppResources.StringIds.install_gaode_baidu));
		}
	}
	
}
