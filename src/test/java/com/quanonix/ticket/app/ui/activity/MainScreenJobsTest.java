/*
 * Tests what NewMainActivity does as it starts and while it runs, launching it through Robolectric
 * after the Backend is reset. Its setup comes from stored preferences, the AppConfig mode, the
 * skin on TicketBaseApplication, the "amap.location" system property and push intents, all set
 * before launch or delivered as new intents. Tabs are fragments found by tag through the support
 * fragment manager, and dialogs are read back through ShadowDialog. tearDown clears the location
 * property so a fix cannot carry into the next test.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.account.NavigationItemModel;
import com.quanonix.ticket.app.presenter.config.PresenterConfig;
import com.quanonix.ticket.app.presenter.service.FutureResourceService;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.app.ui.widget.dialog.ShowOrderInfoDialog;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.UMessage;

import java.lang.reflect.Field;

import backend.Backend;
import backend.World;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's jobs: tabs, flavour config, city from the device's location, push routing, the
 * reminder of an order about to start, skins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class MainScreenJobsTest {

    /**
     * The Robolectric application set in setUp, used for preferences and for checking started
     * services.
     */
    Application app;

    @Before
    public void setUp() {
        Backend.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        System.clearProperty("amap.location");
    }

    /**
     * The intent may be null for a plain launch. setup() runs the activity through resume, and
     * idle lets posted work finish, such as the version check and the location handling.
     */
    NewMainActivity startMain(Intent intent) {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    static Fragment tab(NewMainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Requires both checks, so a fragment that is added but hidden, or whose view is not on
     * screen, counts as not shown.
     */
    static boolean shown(Fragment fragment) {
        return fragment.isVisible() && fragment.getView().isShown();
    }

    @Test
    public void mainScreenChoosesTheFirstTabChecksForUpdatesAndAsksBeforeLeaving() throws Exception {
        // Reaches World's private "data" field by reflection to change the version entry's
        // versionCode before launch, which makes the start-up check show its update dialog.
        Field data = World.class.getDeclaredField("data");
        data.setAccessible(true);
        ((JSONObject) data.get(Backend.getInstance().getWorld())).getJSONObject("version").put("versionCode", 301);
        NewMainActivity main = startMain(null);

        assertTrue(shown(tab(main, "film")));
        assertFalse(tab(main, "cinema").isVisible());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        String offer = texts(update.getWindow().getDecorView());
        assertTrue(offer, offer.contains("发现新版本 3.5.0"));
        update.dismiss();

        // A Back key-down shows the exit dialog instead of finishing; only its positive button
        // finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出吗?", shadowOf(exit).getMessage().toString());
        assertFalse(main.isFinishing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void selectCinemaConfigShowsTheFilmActivityMyTabsWithSkinnedIcons() {
        // Storing MODE_SELECT and resetting AppConfig before launch gives three tabs, the middle
        // one labelled 活动. The skin's film icons, set before launch, reach the first tab item as
        // its skin URL and description.
        PreferenceUtil.getInstance(app).putInt(AppConfig.KEY_CONFIG_MODE, PresenterConfig.MODE_SELECT);
        AppConfig.getInstance(app).resetConfig();
        Skin skin = (Skin) TicketBaseApplication.getInstance().skin;
        skin.filmicon = "file:///skin/filmicon.png";
        skin.filmicon_selected = "file:///skin/filmicon_selected.png";

        NewMainActivity main = startMain(null);
        LinearLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getChildCount());
        assertEquals("活动", ((TextView) ((LinearLayout) tabs.getChildAt(1)).getChildAt(2)).getText().toString());
        NavigationItemModel[] items = main.moduleView.getTabItems();
        assertEquals("file:///skin/filmicon.png", items[0].getSkinUrl());
        assertEquals("file:///skin/filmicon_selected.png", items[0].getSkinDesc());
        LinearLayout filmTab = (LinearLayout) tabs.getChildAt(0);
        // With skin icons set, the first tab shows its child 1 and hides its child 0.
        assertEquals(android.view.View.VISIBLE, filmTab.getChildAt(1).getVisibility());
        assertEquals(android.view.View.GONE, filmTab.getChildAt(0).getVisibility());

        tabs.getChildAt(1).performClick();
        idle();
        assertTrue(shown(tab(main, "activity")));
        assertFalse(shown(tab(main, "film")));
    }

    @Test
    public void eachTabHearsWhenItIsChosenAndTheResultsOfScreens() {
        NewMainActivity main = startMain(null);
        // Once C1001 is chosen, the discovery tab shows that cinema's cards. After switching to
        // C1002, an onActivityResult with RESULT_OK makes the tab load again, so only the new
        // cinema's card remains.
        Screens.chooseCinema("C1001");
        ((LinearLayout) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        idle();
        assertTrue(texts(tab(main, "discovery").getView()).contains("湖滨店储值卡"));

        Screens.chooseCinema("C1002");
        main.onActivityResult(1, android.app.Activity.RESULT_OK, null);
        idle();
        String shown = texts(tab(main, "discovery").getView());
        assertTrue(shown, shown.contains("运河店次卡") && !shown.contains("湖滨店储值卡"));
    }

    @Test
    public void locatedCityIsOfferedAndConfirmingItReloadsTheCinemaTab() {
        // The first launch with a fix stores the located city's code, name and latitude and offers
        // nothing. The second launch, with a different city already chosen, offers a switch, and
        // confirming it stores the located city as the choice and shows it on the cinema tab's
        // location button.
        System.setProperty("amap.location", "30.2594,120.1300");
        startMain(null);
        assertEquals("330100", PreferenceUtil.getString(app, "cityCode"));
        assertEquals("杭州市", PreferenceUtil.getString(app, "cityName"));
        assertEquals("30.2594", PreferenceUtil.getString(app, "latitude"));
        PreferenceUtil.putString(app, "selectCityCode", "310100");
        PreferenceUtil.putString(app, "selectCityName", "上海");

        assertNull(offer());
        NewMainActivity main = startMain(null);
        AlertDialog offer = offer();
        assertEquals("定位到您在杭州市，是否切换到杭州市？", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("330100", PreferenceUtil.getString(app, "selectCityCode"));
        assertEquals("杭州市", ((TextView) tab(main, "cinema").getView().findViewById(R.id.btn_location)).getText().toString());
    }

    @Test
    public void noSwitchIsOfferedForTheChosenCityAnUnlistedCityOrWithoutAFix() {
        // Three cases get no offer. With no fix, cityCode stays empty. A fix in the already chosen
        // 310100 is stored but not offered. A fix in 330100 is stored but not offered when the
        // saved city list holds only 310100.
        PreferenceUtil.putString(app, "selectCityCode", "310100");
        startMain(null);
        assertEquals("", PreferenceUtil.getString(app, "cityCode"));
        assertNull(offer());

        System.setProperty("amap.location", "31.2304,121.4737");
        startMain(null);
        assertEquals("310100", PreferenceUtil.getString(app, "cityCode"));
        assertNull(offer());

        System.setProperty("amap.location", "30.2594,120.1300");
        CitiesMo others = new CitiesMo();
        others.cities = new java.util.ArrayList<>();
        others.cities.add(new CityMo());
        others.cities.get(0).cityCode = "310100";
        PreferenceUtil.put(app, "com.quanonix.data.LAST_CITY_LIST", others);
        startMain(null);
        assertEquals("330100", PreferenceUtil.getString(app, "cityCode"));
        assertNull(offer());
    }

    /** The city switch offered on location, or null. */
    static AlertDialog offer() {
        // Searches every shown dialog rather than only the latest and matches on the message
        // prefix, so another dialog shown later cannot hide the offer.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && String.valueOf(shadowOf((AlertDialog) dialog).getMessage()).startsWith("定位到您在")) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /**
     * Builds a push carrying the given type plus an order id and order type, clicks it through
     * PushAgent's test hook, and returns the activity the application started in response.
     */
    static Intent push(String type) {
        UMessage message = new UMessage();
        message.extra.put("pushType", type);
        message.extra.put("inputOrderId", "O1001");
        message.extra.put("inputOrderType", "TICKET");
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).clickForTest(message);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pushOfAnOrderOpensMyOrdersThenTheOrderDetail() {
        assertTrue(PushAgent.getInstance(app).isEnabled());
        // A type "2" push launches the main screen. Started with that intent, the main screen
        // opens MyOrdersActivity, which in turn opens the detail of order O1001 of type TICKET.
        Intent launch = push("2");
        assertEquals(NewMainActivity.class.getName(), launch.getComponent().getClassName());

        NewMainActivity main = startMain(launch);
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrdersActivity.class.getName(), orders.getComponent().getClassName());
        MyOrdersActivity page = Robolectric.buildActivity(MyOrdersActivity.class, orders).setup().get();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("O1001", detail.getStringExtra("orderId"));
        assertEquals("TICKET", detail.getStringExtra("orderType"));
    }

    @Test
    public void pushTypesRouteWhenTheAppStartsAndWhenItRuns() {
        // On a cold start, type "5" selects the cinema tab. In a running screen, new intents are
        // routed too: "3" opens my orders, "5" switches to the cinema tab, and "1" starts nothing
        // and leaves the cinema tab chosen.
        NewMainActivity cold = startMain(push("5"));
        assertTrue(shown(tab(cold, "cinema")));
        assertFalse(shown(tab(cold, "film")));

        ActivityController<NewMainActivity> running = Robolectric.buildActivity(NewMainActivity.class).setup();
        idle();
        running.newIntent(push("3"));
        assertEquals(MyOrdersActivity.class.getName(), shadowOf(running.get()).getNextStartedActivity().getComponent().getClassName());
        running.newIntent(push("5"));
        idle();
        assertTrue(shown(tab(running.get(), "cinema")));
        running.newIntent(push("1"));
        idle();
        assertNull(shadowOf(running.get()).getNextStartedActivity());
        assertTrue(shown(tab(running.get(), "cinema")));
    }

    @Test
    public void orderAboutToStartIsShownOverTheMainScreenUntilConfirmed() {
        // When signed in, the main screen starts FutureResourceService, and running its command
        // shows a ShowOrderInfoDialog for the seeded order at the 湖滨店 cinema. A second start
        // command after dismissal leaves that same dialog as the latest, still not showing.
        Screens.signIn("13800000001", "star123456");
        NewMainActivity main = startMain(null);
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(FutureResourceService.ACTION, download.getAction());
        Robolectric.buildService(FutureResourceService.class, download).create().startCommand(0, 1);
        idle();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder instanceof ShowOrderInfoDialog);
        assertTrue(reminder.isShowing());
        String order = texts(reminder.getWindow().getDecorView());
        assertTrue(order, order.contains("星光影城(湖滨店)"));
        reminder.dismiss();
        idle();

        Robolectric.buildService(FutureResourceService.class, download).create().startCommand(0, 2);
        idle();
        assertSame(reminder, ShadowDialog.getLatestDialog());
        assertFalse(reminder.isShowing());
    }

    @Test
    public void theSkinReachesTheScreenTabsAndFragmentsAndAChangeReachesThem() {
        // The application's skin object is shared by identity with the screen and each of its tab
        // items. Storing a new SkinVO and calling loadSkin replaces that object, and the new one
        // reaches the screen, the tab items and all four tab fragments.
        NewMainActivity main = startMain(null);
        Skin start = (Skin) TicketBaseApplication.getInstance().skin;
        assertNotNull(start);
        assertSame(start, main.skin);
        for (NavigationItemModel item : main.moduleView.getTabItems()) {
            assertSame(start, item.getSkin());
        }

        SkinVO stored = new SkinVO();
        stored.setId("blue");
        stored.setThemeColor(0xFF1E88E5);
        stored.setHighlightColor(0xFF1565C0);
        PreferenceUtil.put(app, "", stored);
        TicketBaseApplication.getInstance().loadSkin();
        idle();
        Skin changed = (Skin) TicketBaseApplication.getInstance().skin;
        assertEquals(Integer.valueOf(0xFF1E88E5), changed.getSkinThemeColor());
        assertSame(changed, main.skin);
        for (NavigationItemModel item : main.moduleView.getTabItems()) {
            assertSame(changed, item.getSkin());
        }
        for (String tag : new String[]{"film", "cinema", "discovery", "user"}) {
            assertSame(tag, changed, ((BaseFragment) tab(main, tag)).skin);
        }
        // Child 2 of the first tab is its label, which takes the new theme color.
        TextView chosenLabel = (TextView) ((LinearLayout) ((LinearLayout) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(2);
        assertEquals(0xFF1E88E5, chosenLabel.getCurrentTextColor());
    }
}
