/*
 * Exercises the points pages under Robolectric against the Backend data: my points, the points
 * mall, a gift's detail and exchange, the exchange result, the gift order list and the order
 * detail. Before each test the back end is reset and account 13800000001 signs in at cinema C1001,
 * so every test starts from the same balances and orders. Each test builds an activity from the
 * intent the previous page started, checks its screen text, then taps through and checks the next
 * started activity. Balances and orders are read from the back end's account and giftOrders rows
 * rather than from the screen, and are sometimes written there directly.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.chooseCinema;
import static com.quanonix.ticket.app.ui.activity.Screens.endSession;
import static com.quanonix.ticket.app.ui.activity.Screens.first;
import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.pick;
import static com.quanonix.ticket.app.ui.activity.Screens.root;
import static com.quanonix.ticket.app.ui.activity.Screens.signIn;
import static com.quanonix.ticket.app.ui.activity.Screens.tap;
import static com.quanonix.ticket.app.ui.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.PointIntentBuilder;
import com.quanonix.ticket.app.presenter.navigation.extras.GiftDetailExtra;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * My points, the points mall, exchanging points for a gift and the gift orders, as the "my" tab
 * opens them, on the back-end stand-in's account 13800000001 (2600 points) at cinema C1001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class PointsJobsTest {

    @Before
    public void signInAtCinema() {
        // The reset comes first because the exchange test spends points and adds an order; without
        // it the next test would see those changes.
        Backend.reset();
        signIn("13800000001", "star123456");
        chooseCinema("C1001");
    }

    /**
     * Returns the back end's own account row, so a read after an exchange sees the current points,
     * and a put (as in the last test) changes what the back end itself checks.
     */
    static JSONObject user(String userId) {
        return Backend.getInstance().getWorld().find("accounts", "userId", userId);
    }

    @Test
    public void myPointsShowTheTotalAndHistoryRefreshAfterAFailureOpenTheMallAndCloseWithOk() {
        // Ending the session before the page is built makes it open signed out, so it shows the
        // sign-in prompt instead of the history.
        endSession();
        MinePointsActivity activity = Robolectric.buildActivity(MinePointsActivity.class,
                PointIntentBuilder.create().setPoint("2600").build()).setup().get();
        idle();
        assertTrue(texts(root(activity)).contains("请先登录"));

        // After signing in, refresh reloads the same page in place; it must then show the total,
        // three history rows and no prompt.
        signIn("13800000001", "star123456");
        tap(activity, activity.getString(R.string.refresh));
        assertEquals("2600", activity.binding.totalPoints.getText().toString());
        ListView rows = activity.binding.pointsList;
        assertEquals(3, rows.getAdapter().getCount());
        String history = texts(rows);
        // Each history row shows its title and its signed amount as separate texts, so the bar
        // falls between them.
        assertTrue(history, history.contains("购票积分 星河远航|+65|"));
        assertTrue(history, history.contains("开卡赠送积分|+2835|"));
        assertFalse(texts(root(activity)).contains("请先登录"));

        tap(activity, activity.getString(R.string.point_home));
        assertEquals(PointsHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The back arrow is an icon-font glyph stored as a string resource, so it is found by that
        // string; leaving this way must finish with RESULT_OK.
        tap(activity, activity.getString(R.string.iconf_xiangzuojiantou));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void pointsMallShowsTheRuleBannersAndGiftsOfTheCinemaAndOpensThem() {
        PointsHomeActivity activity = Robolectric.buildActivity(PointsHomeActivity.class, new Intent()).setup().get();
        idle();
        String screen = texts(root(activity));
        assertTrue(screen, screen.contains("消费1元积1分"));
        // first returns the first GridView in the page's view tree, which holds the gift cells;
        // C1001 has three gifts.
        GridView gifts = first(root(activity), GridView.class);
        assertEquals(3, gifts.getAdapter().getCount());
        assertTrue(texts(gifts), texts(gifts).contains("可乐(中)券"));
        assertTrue(activity.getPresenter().hasAdvertisements);

        // The presenter's banner listener is called directly with index 0 instead of tapping the
        // banner view; the first banner opens its link in WebViewActivity under the webviewLinkUrl
        // extra.
        activity.getPresenter().bannerListener.onBannerClick(0);
        Intent banner = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("http://m.starlight.example/points/gifts.html", banner.getStringExtra("webviewLinkUrl"));

        // Picking cell 1 must pass the id of the gift at index 1 of the presenter's gifts list, so
        // the grid and the list stay in the same order.
        pick(gifts, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PointsGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(activity.getPresenter().gifts.get(1).getId(), GiftDetailExtra.fromIntent(detail).giftId);

        tap(activity, activity.getString(R.string.point_history));
        assertEquals(PointHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exchangingAGiftTakesThePointsShowsTheResultAndListsTheOrder() {
        // GF2 is opened with 2600 points as the extra, enough for the exchange; the button
        // therefore reads exchange_now.
        PointsGoodDetailActivity detail = Robolectric.buildActivity(PointsGoodDetailActivity.class,
                GiftDetailExtra.create().setGiftId("GF2").setPoints("2600").build()).setup().get();
        idle();
        assertTrue(texts(root(detail)).contains("可乐(中)券"));
        tap(detail, detail.getString(R.string.exchange_now));
        // 2600 - 300 = 2300: the exchange deducts the gift's 300 points by the time the tap
        // returns, with no idle in between.
        assertEquals(2300, user("U1001").getIntValue("points"));

        Intent result = shadowOf(detail).getNextStartedActivity();
        assertEquals(PointOrderStatusActivity.class.getName(), result.getComponent().getClassName());
        PointOrderStatusActivity status = Robolectric.buildActivity(PointOrderStatusActivity.class, result).setup().get();
        idle();
        // U1001 already has one gift order after the reset, so index 1 is the order just made, and
        // the result page must show its coupon code.
        String code = Backend.getInstance().getWorld().where("giftOrders", "userId", "U1001").get(1).getString("couponCode");
        String screen = texts(root(status));
        assertTrue(screen, screen.contains(code + "|"));
        assertTrue(screen, screen.contains("已使用300积分"));
        assertTrue(screen, screen.contains("到影城卖品柜台出示兑换码领取"));
        tap(status, status.getString(R.string.point_history));
        assertEquals(PointHistoryActivity.class.getName(), shadowOf(status).getNextStartedActivity().getComponent().getClassName());
        tap(status, status.getString(R.string.point_home_label));
        assertEquals(PointsHomeActivity.class.getName(), shadowOf(status).getNextStartedActivity().getComponent().getClassName());

        PointHistoryActivity history = Robolectric.buildActivity(PointHistoryActivity.class, new Intent()).setup().get();
        idle();
        ListView orders = first(root(history), ListView.class);
        // Two orders: the one from the reset data and the new one.
        assertEquals(2, orders.getAdapter().getCount());
        // Row 0's detail must contain the new order's code, so the list shows the newest order
        // first, unlike the back end's row order.
        pick(orders, 0);
        Intent order = shadowOf(history).getNextStartedActivity();
        assertEquals(PointOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        PointOrderDetailActivity orderDetail = Robolectric.buildActivity(PointOrderDetailActivity.class, order).setup().get();
        idle();
        assertTrue(texts(root(orderDetail)), texts(root(orderDetail)).contains(code));
    }

    @Test
    public void aGiftBeyondThePointsCannotBeExchanged() {
        // Account 13800000002 has 120 points, which is passed as the extra, so the button shows
        // points_not_enough and is disabled.
        signIn("13800000002", "light654321");
        PointsGoodDetailActivity detail = Robolectric.buildActivity(PointsGoodDetailActivity.class,
                GiftDetailExtra.create().setGiftId("GF2").setPoints("120").build()).setup().get();
        idle();
        Button exchange = (Button) Screens.withText(root(detail), detail.getString(R.string.points_not_enough));
        assertFalse(exchange.isEnabled());
        // Calling the presenter's confirm handler directly gets past the disabled button; it must
        // still leave the points at 120 and add no order.
        detail.getPresenter().onConfirmBtnClick();
        idle();
        assertEquals(120, user("U1002").getIntValue("points"));
        // The single gift order is the one from the reset data, so no order was added.
        assertEquals(1, Backend.getInstance().getWorld().rows("giftOrders").size());

        // points spent elsewhere after the page showed them: the back end refuses
        signIn("13800000001", "star123456");
        detail = Robolectric.buildActivity(PointsGoodDetailActivity.class,
                GiftDetailExtra.create().setGiftId("GF2").setPoints("2600").build()).setup().get();
        idle();
        // Lowering the row's points after the page loaded with 2600 lets the page's own check
        // pass. The back end then refuses with its 积分不足 message, leaves the points unchanged and
        // no result page is started.
        user("U1001").put("points", 100);
        tap(detail, detail.getString(R.string.exchange_now));
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertEquals(100, user("U1001").getIntValue("points"));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }
}
