/*
 * Exercises my orders, the order detail, the payment-success page and the barcode screen through
 * Robolectric, against the first account's orders in the Backend world. Each test resets the
 * backend and signs in; teardown clears PayTask's paid flag and logs out. Screens are built from
 * intents shaped like the app's own, and a started activity is checked through its recorded intent
 * before being built in turn. Order records are read back from the Backend so that pay, cancel,
 * refund and countdown expiry are checked where they are stored, not only on screen.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/**
 * My orders, the order detail, payment success and the barcode screen, on the back-end
 * stand-in's orders of 13800000001 (O1001 paid, show in 90 min; O1003 waiting for payment; O1004
 * cancelled; O1005 refunded; O1006 goods; O1007 level order waiting; O1008 level order paid).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class MyOrdersJobsTest {

    @Before
    public void signIn() {
        Screens.enableClicks();
        Backend.reset();
        Screens.signIn("13800000001", "star123456");
    }

    @After
    public void signOut() {
        PayTask.setPaidForTest(false);
        LoginManager.getInstance().logout();
        // Drains the looper so work started by the logout finishes before the next test.
        idle();
    }

    static JSONObject order(String orderId) {
        return Backend.getInstance().getWorld().find("orders", "orderId", orderId);
    }

    /** MinePresenter.openMyOrders' intent. */
    static MyOrdersActivity openMyOrders() {
        // CLEAR_TOP matches the flag the "my" tab sets on this intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrdersActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        MyOrdersActivity activity = Robolectric.buildActivity(MyOrdersActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The intent the order lists (and the push) build for an order. */
    static MyOrderDetailActivity openDetail(String orderId, String orderType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class)
                .putExtra("orderId", orderId).putExtra("orderType", orderType);
        MyOrderDetailActivity activity = Robolectric.buildActivity(MyOrderDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Builds each row through the adapter rather than reading laid-out children, so off-screen
     * rows count too; the result is space-separated "name:status" pairs such as "星河远航:交易成功
     * 焦糖爆米花(大):交易成功".
     */
    static String statuses(ListView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            text.append(((TextView) row.findViewById(R.id.tv_order_name)).getText()).append(':')
                    .append(((TextView) row.findViewById(R.id.tv_order_status)).getText()).append(' ');
        }
        return text.toString().trim();
    }

    static boolean shown(Activity activity, int id) {
        // GONE and INVISIBLE both count as not shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void clickDialogButton(Dialog dialog, String label) {
        Screens.button(dialog.getWindow().getDecorView(), label).performClick();
        idle();
    }

    static View headerBack(Activity activity) {
        // The back arrow has no id of its own here, so it is found by its icon-font text under the
        // content view.
        return withText(activity.findViewById(android.R.id.content), activity.getString(R.string.iconf_xiangzuojiantou));
    }

    @Test
    public void myOrdersLoadsEachListWhenItsTabIsChosenAndBackGoesToMain() {
        MyOrdersActivity activity = openMyOrders();
        // The paid tab loads on opening and holds five orders, including goods, a refund and a
        // level order.
        assertEquals("星河远航:交易成功 焦糖爆米花(大):交易成功 欢乐一家人:交易成功 欢乐一家人:已退款 银卡会员:交易成功",
                statuses(activity.binding.paidOrdersList));
        // The unpaid list gets no adapter until its tab is chosen.
        assertNull(activity.binding.unpaidOrdersList.getAdapter());

        activity.findViewById(R.id.amo_wait_to_pay_bt).performClick();
        idle();
        // Cancelled orders appear in the unpaid tab, and no error layout is shown.
        assertEquals("金卡会员:待支付 星河远航:待支付 雾城谜案:已取消", statuses(activity.binding.unpaidOrdersList));
        assertFalse(shown(activity, R.id.ifr_refresh_layout));

        // Back starts the main screen and finishes this one.
        headerBack(activity).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRowOpensItsOrderAndALevelOrderItsOwnDetail() {
        MyOrdersActivity activity = openMyOrders();
        // A null view is enough since the listener uses the position; paid row 0 is O1001, typed
        // TICKET.
        activity.binding.paidOrdersList.performItemClick(null, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("O1001", detail.getStringExtra("orderId"));
        assertEquals("TICKET", detail.getStringExtra("orderType"));

        activity.findViewById(R.id.amo_wait_to_pay_bt).performClick();
        idle();
        // Unpaid row 0 is the level order O1007, which opens its own detail screen instead.
        activity.binding.unpaidOrdersList.performItemClick(null, 0, 0);
        Intent level = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardLevelOrderDetailActivity.class.getName(), level.getComponent().getClassName());
        assertEquals("O1007", level.getStringExtra("orderId"));
    }

    @Test
    public void unpaidOrderDetailPaysUnpaidCallsTheCinemaAndCancels() {
        MyOrderDetailActivity activity = openDetail("O1003", "TICKET");
        assertNotNull(withText(activity.findViewById(android.R.id.content), "5排6座"));
        // The waiting order shows a countdown and a buy button, but no codes.
        assertTrue(text(activity.findViewById(R.id.amod_timer)).startsWith("请在"));
        assertTrue(shown(activity, R.id.amod_buy_bt));
        assertFalse(shown(activity, R.id.amod_show_code));

        // With the paid flag off the payment fails: a toast, status still WAIT_PAY, and nothing
        // started.
        activity.findViewById(R.id.amod_buy_bt).performClick();
        idle();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals("WAIT_PAY", order("O1003").getString("orderStatus"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Calling the cinema uses ACTION_DIAL with the cinema's number.
        activity.findViewById(R.id.amod_call_phone).performClick();
        idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-87001002", dial.getDataString());

        // Cancelling needs the dialog's cancel-order button; the record becomes CANCELLED and the
        // screen hides buy.
        activity.findViewById(R.id.amod_cancel_bt).performClick();
        clickDialogButton(ShadowDialog.getLatestDialog(), activity.getString(R.string.cancel_order));
        assertEquals("CANCELLED", order("O1003").getString("orderStatus"));
        assertNotNull(withText(activity.findViewById(android.R.id.content), "已取消"));
        assertFalse(shown(activity, R.id.amod_buy_bt));

        // A freshly opened list shows the cancellation too.
        MyOrdersActivity orders = openMyOrders();
        orders.findViewById(R.id.amo_wait_to_pay_bt).performClick();
        idle();
        assertEquals("金卡会员:待支付 星河远航:已取消 雾城谜案:已取消", statuses(orders.binding.unpaidOrdersList));
    }

    @Test
    public void paidOrderDetailShowsGoodsAndCodesAndRefundsAfterConfirming() {
        // A show five hours away is beyond the two-hour limit, so refunding stays open.
        order("O1001").put("showTime", System.currentTimeMillis() + 5 * 3600000L);
        MyOrderDetailActivity activity = openDetail("O1001", "TICKET");
        // Tapping the goods line expands the goods detail text.
        activity.findViewById(R.id.amod_goods_layout).performClick();
        idle();
        assertTrue(shown(activity, R.id.amod_goods_detail_layout));
        assertEquals("双人套餐 ￥45 x1", text(activity.findViewById(R.id.amod_goods_detail_layout)));

        // Two codes give two pages and two tabs; tapping tab 1 moves the pager, and close hides
        // the dialog.
        activity.findViewById(R.id.amod_show_code).performClick();
        idle();
        assertTrue(activity.codeDetailDialog.isShowing());
        ViewPager pages = activity.codeDetailDialog.findViewById(R.id.viewpager_code);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(2, activity.codeHolder.layoutCodeTabs.getChildCount());
        activity.codeHolder.layoutCodeTabs.getChildAt(1).performClick();
        assertEquals(1, pages.getCurrentItem());
        activity.codeHolder.tvCodeClose.performClick();
        assertFalse(activity.codeDetailDialog.isShowing());

        // Refund needs the dialog's OK; the record becomes REFUNDED and the code button hides.
        withText(activity.findViewById(android.R.id.content), activity.getString(R.string.refund_ticket)).performClick();
        clickDialogButton(ShadowDialog.getLatestDialog(), activity.getString(R.string.ok));
        assertEquals("REFUNDED", order("O1001").getString("orderStatus"));
        assertNotNull(withText(activity.findViewById(android.R.id.content), "已退款"));
        assertFalse(shown(activity, R.id.amod_show_code));
    }

    @Test
    public void paySuccessShowsThePaidOrderAndOpensItsDetail() {
        // a show starting now is today's at any time of day (the data file's O1001 starts in 90 min)
        order("O1001").put("showTime", System.currentTimeMillis());
        MyOrdersActivity orders = openMyOrders();
        View row = orders.binding.paidOrdersList.getAdapter().getView(0, null, orders.binding.paidOrdersList);
        // The first paid row's detail button leads to the payment-success page.
        row.findViewById(R.id.btn_order_detail).performClick();
        Intent success = shadowOf(orders).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());

        PaySuccessActivity activity = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        idle();
        assertEquals("星河远航", text(activity.binding.filmName));
        assertEquals("星光影城(湖滨店) IMAX厅", text(activity.binding.cinemaName));
        // With the show starting now, its time line begins with today.
        assertTrue(text(activity.binding.showTimeVersion).startsWith("今天"));
        assertEquals("6排7座 6排8座", text(activity.binding.seatText));
        assertEquals("双人套餐 x1", text(activity.binding.goodText));

        // The success page's detail button opens the detail of the same order.
        activity.findViewById(R.id.aps_pay_detail_bt).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("O1001", detail.getStringExtra("orderId"));
    }

    @Test
    public void barcodeDialogConfirmsWithOkAndCancelsWithout() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeActivity.class)
                .putExtra("barcode", "3718 2265").putExtra("format", "CODE128").putExtra("title", "取票码");
        BarcodeActivity activity = Robolectric.buildActivity(BarcodeActivity.class, intent).setup().get();
        // The barcode dialog shows as soon as the screen is created.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming finishes with RESULT_OK; a second screen built from the same intent finishes
        // with RESULT_CANCELED when cancelled.
        clickDialogButton(dialog, activity.getString(R.string.ensure));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        BarcodeActivity other = Robolectric.buildActivity(BarcodeActivity.class, intent).setup().get();
        clickDialogButton(ShadowDialog.getLatestDialog(), other.getString(R.string.cancel));
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
    }

    /** What each state allows: pay and cancel while waiting, codes once paid, refund until 2 h before the show. */
    @Test
    public void theOrderStatusDecidesTheActions() {
        // Each case holds an order, its expected status text and its expected actions joined
        // together; O1001 starts in 90 minutes, inside the two-hour limit, so it lists codes
        // without refund.
        String[][] cases = {{"O1003", "待支付", "pay"}, {"O1001", "交易成功", "codes"}, {"O1004", "已取消", ""},
                {"O1005", "已退款", ""}, {"O1006", "交易成功", "codes"}};
        for (String[] c : cases) {
            MyOrderDetailActivity activity = openDetail(c[0], "TICKET");
            String actions = (shown(activity, R.id.amod_buy_bt) && shown(activity, R.id.amod_cancel_bt) ? "pay" : "")
                    + (shown(activity, R.id.amod_show_code) ? "codes" : "")
                    + (activity.presenter.refundable.get() ? "refund" : "");
            // The order id is the failure message, naming the case that broke.
            assertEquals(c[0], c[1] + " " + c[2], activity.presenter.orderStatus.get() + " " + actions);
        }
        // Three hours ahead is outside the limit, so refunding becomes possible.
        order("O1001").put("showTime", System.currentTimeMillis() + 3 * 3600000L);
        assertTrue(openDetail("O1001", "TICKET").presenter.refundable.get());
    }

    @Test
    public void theEndOfTheCountdownShowsTheOrderExpired() {
        // A deadline three seconds ahead keeps the countdown running on opening.
        order("O1003").put("payDeadline", System.currentTimeMillis() + 3000L);
        MyOrderDetailActivity activity = openDetail("O1003", "TICKET");
        assertTrue(shown(activity, R.id.amod_timer));
        // Moving the deadline into the past means the next tick, within four seconds of looper
        // time, finds the order expired: CLOSED stored, closed shown, timer and buy hidden.
        order("O1003").put("payDeadline", System.currentTimeMillis() - 1L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("CLOSED", order("O1003").getString("orderStatus"));
        assertEquals("已关闭", activity.presenter.orderStatus.get());
        assertFalse(shown(activity, R.id.amod_timer));
        assertFalse(shown(activity, R.id.amod_buy_bt));
    }

    @Test
    public void aPaidPaymentOpensTheSuccessPageInsteadOfTheDetail() {
        // With the paid flag on, buying opens the success page for O1003, finishes the detail and
        // stores SUCCESS.
        PayTask.setPaidForTest(true);
        MyOrderDetailActivity activity = openDetail("O1003", "TICKET");
        activity.findViewById(R.id.amod_buy_bt).performClick();
        idle();
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("O1003", success.getStringExtra("orderId"));
        assertTrue(activity.isFinishing());
        assertEquals("SUCCESS", order("O1003").getString("orderStatus"));
    }

    @Test
    public void noOrdersShowsTheEmptyStateAndAFailedLoadARefresh() {
        // Signed out, the list shows the login prompt with a refresh button.
        Screens.endSession();
        MyOrdersActivity activity = openMyOrders();
        assertTrue(shown(activity, R.id.ifr_refresh_layout));
        assertTrue(shown(activity, R.id.ifr_refresh_bt));
        assertEquals("请先登录", text(activity.findViewById(R.id.ifr_error_message)));

        // After signing in as the second account, refresh loads its single paid order.
        Screens.signIn("13800000002", "light654321");
        activity.findViewById(R.id.ifr_refresh_bt).performClick();
        idle();
        assertFalse(shown(activity, R.id.ifr_refresh_layout));
        assertEquals(1, activity.binding.paidOrdersList.getAdapter().getCount());

        // Its unpaid tab is empty: the no-orders message shows without a refresh button, unlike a
        // failed load.
        activity.findViewById(R.id.amo_wait_to_pay_bt).performClick();
        idle();
        assertTrue(shown(activity, R.id.ifr_refresh_layout));
        assertFalse(shown(activity, R.id.ifr_refresh_bt));
        assertEquals(activity.getString(R.string.no_orders), text(activity.findViewById(R.id.ifr_error_message)));
    }
}
