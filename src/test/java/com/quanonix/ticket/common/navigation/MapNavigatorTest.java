/*
 * Checks which map app MapNavigator opens, installing packages into Robolectric's package manager
 * one at a time for the same activity. With neither app installed, no activity starts and a toast
 * asks for one to be installed. With com.baidu.BaiduMap alone, the intent is addressed to that
 * package with a latlng pair in its data. Once com.autonavi.minimap is also present, its
 * androidamap navigation URI is used instead.
 */
package com.quanonix.ticket.common.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Navigating to a cinema in a map app: AMap first, else Baidu, else a toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class MapNavigatorTest {

    /**
     * Registers a bare PackageInfo so that lookups by this package name succeed; nothing else
     * about the app is set.
     */
    static void install(Activity activity, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void opensTheInstalledMapAppElseAsksToInstallOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapNavigator.getInstance().navigateTo(activity, 30.258, 120.164, "湖滨路");
        // getNextStartedActivity returns null because no start was recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.install_gaode_baidu), ShadowToast.getTextOfLatestToast());

        install(activity, "com.baidu.BaiduMap");
        MapNavigator.getInstance().navigateTo(activity, 30.258, 120.164, "湖滨路");
        Intent baidu = shadowOf(activity).getNextStartedActivity();
        // The intent is pinned to the installed package rather than left for the system to
        // resolve.
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        assertTrue(baidu.getDataString(), baidu.getDataString().contains("latlng:30.258,120.164"));

        // The earlier package stays installed, so this step shows the order of preference, not
        // just detection.
        install(activity, "com.autonavi.minimap");
        MapNavigator.getInstance().navigateTo(activity, 30.258, 120.164, "湖滨路");
        String amap = shadowOf(activity).getNextStartedActivity().getDataString();
        // Latitude and longitude keep the order given to navigateTo in both URIs.
        assertTrue(amap, amap.startsWith("androidamap://navi?") && amap.contains("&lat=30.258&lon=120.164"));
    }
}
