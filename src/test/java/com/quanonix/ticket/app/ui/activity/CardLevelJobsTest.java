/*
 * Drives the member-card level screens for one signed-in account against a Backend world that is
 * reset before each test. The screens are the level page, the buy page, the level order detail and
 * the two pay-success pages. Helpers open each screen with the intent its caller builds and idle
 * the main looper so loading is done, and taps find their target by visible text, mostly from
 * string resources. The PayTask test flag decides whether a payment succeeds and is cleared after
 * every test, along with the login. Backend order rows are edited directly to set up states and
 * read to check each action.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.MyOrdersJobsTest.clickDialogButton;
import static com.quanonix.ticket.app.ui.activity.MyOrdersJobsTest.headerBack;
import static com.quanonix.ticket.app.ui.activity.MyOrdersJobsTest.order;
import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.LevelFormatter;
import com.quanonix.ticket.app.presenter.intent.OrderRouter;
import com.quanonix.ticket.app.presenter.intent.ProductOrderIntentBuilder;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.preference.PreferenceUtil;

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

import java.net.URLDecoder;
import java.time.Duration;

import backend.Backend;

/**
 * Member-card levels of 13800000001 (level 2 "银卡会员", growth 1280; for sale 金卡会员 180/365
 * days and 钻石会员; O1007 a 金卡 order waiting for payment, O1008 a paid one).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class CardLevelJobsTest {

    @Before
    public void signIn() {
        Backend.reset();
        Screens.signIn("13800000001", "star123456");
    }

    @After
    public void signOut() {
        // Clears the paid flag so that a test which set it cannot make the next test's payments
        // succeed, then logs out.
        PayTask.setPaidForTest(false);
        LoginManager.getInstance().logout();
        idle();
    }

    /** MinePresenter.openMemberCardLevel's intent. */
    static MineCardLevelActivity openMyLevel() {
        Intent intent = LevelFormatter.create().setBuyLevelLimit(false).build().setClass(RuntimeEnvironment.getApplication(), MineCardLevelActivity.class);
        MineCardLevelActivity activity = Robolectric.buildActivity(MineCardLevelActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static BuyLevelActivity openBuyLevel() {
        BuyLevelActivity activity = Robolectric.buildActivity(BuyLevelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuyLevelActivity.class)).setup().get();
        idle();
        return activity;
    }

    /** MyOrdersActivity.openOrderDetail's intent for a level order. */
    static CardLevelOrderDetailActivity openLevelOrder(String orderId) {
        Intent intent = OrderRouter.getInstance().build(orderId).setClass(RuntimeEnvironment.getApplication(), CardLevelOrderDetailActivity.class);
        CardLevelOrderDetailActivity activity = Robolectric.buildActivity(CardLevelOrderDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    static void click(Activity activity, int textId) {
        Screens.tap(activity, activity.getString(textId));
    }

    /** A row of the validity list as the user taps it (its check icon). */
    static void pickValidity(BuyLevelActivity activity, int position) {
        // getView with no recycled view builds a fresh row for that position, outside the list.
        // Its check icon, found by its icon-font text, is clicked directly.
        ListView list = activity.binding.listValidTimes;
        View row = list.getAdapter().getView(position, null, list);
        withText(row, activity.getString(R.string.iconf_round)).performClick();
        idle();
    }

    @Test
    public void myLevelShowsTheLevelTheNextTipTheRightsAndTheGuideOnce() {
        MineCardLevelActivity activity = openMyLevel();
        assertNotNull(withText(content(activity), "银卡会员"));
        // Growth 1280 plus the 720 in the tip is 2000, the growth at which the tip says the
        // account reaches V3.
        assertNotNull(withText(content(activity), "再获得720成长值即可升级为V3"));
        // The progress bar shows the presenter's nextPercentage unchanged.
        assertEquals(activity.presenter.nextPercentage.get(), Screens.first(content(activity), ProgressBar.class).getProgress());
        // There are five rights at level 2, and the third is the next-level privilege title row.
        assertEquals(5, activity.presenter.rights.size());
        assertEquals(activity.getString(R.string.mine_next_level_privilege), activity.presenter.rights.get(2).getRightsTitle());
        assertFalse(PreferenceUtil.getBoolean(activity, "LEVEL_IS_MAX"));

        // The guide closes on a tap on its parent view and does not return when the screen is
        // opened a second time, so its dismissal outlives the activity.
        View guide = withText(activity.getWindow().getDecorView(), "点击任意位置关闭");
        assertTrue(guide.isShown());
        ((View) guide.getParent()).performClick();
        assertNull(withText(activity.getWindow().getDecorView(), "点击任意位置关闭"));
        assertNull(withText(openMyLevel().getWindow().getDecorView(), "点击任意位置关闭"));

        // Back from the header finishes the screen with RESULT_OK.
        headerBack(activity).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void levelRulesOpenTheWebPageWithTheEncodedClient() throws Exception {
        // The rules link carries its data as a query parameter. The data is Base64 without line
        // wrapping over URL-encoded JSON, so it is decoded in that order reversed. The JSON's
        // client field starts with the platform and version prefix.
        MineCardLevelActivity activity = openMyLevel();
        click(activity, R.string.star_card_level_detail);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewWebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("webviewLinkUrl");
        String data = Uri.parse(url).getQueryParameter("data");
        String json = URLDecoder.decode(new String(Base64.decode(data, Base64.NO_WRAP), "UTF-8"), "UTF-8");
        assertTrue(json, JSON.parseObject(json).getString("client").startsWith("Android-V"));
    }

    @Test
    public void buyALevelCreatesTheOrderThatStaysUnpaid() {
        // Cancels O1007 first, so the account has no level order still waiting for payment when
        // the purchase begins.
        order("O1007").put("orderStatus", "CANCELLED");
        MineCardLevelActivity level = openMyLevel();
        click(level, R.string.buy_level);
        assertEquals(BuyLevelActivity.class.getName(), shadowOf(level).getNextStartedActivity().getComponent().getClassName());

        BuyLevelActivity activity = openBuyLevel();
        // Two levels are for sale and the first is selected. Its validities are 180 and 365 days,
        // and picking the second one (365 days) prices it at ￥198.
        assertEquals(2, activity.binding.gridLevels.getAdapter().getCount());
        assertEquals("金卡会员", activity.presenter.selectedLevel.getLevelName());
        assertEquals("180 365", activity.presenter.validTimes.get(0).validDate + " " + activity.presenter.validTimes.get(1).validDate);
        pickValidity(activity, 1);
        assertEquals("￥198", activity.presenter.price.get());

        // Reading the notice and confirming in its dialog gives the agreement. Buy now then asks
        // for confirmation in a second dialog.
        click(activity, R.string.purchase_notice);
        clickDialogButton(ShadowDialog.getLatestDialog(), activity.getString(R.string.have_read_purchase_notice));
        click(activity, R.string.buy_now);
        clickDialogButton(ShadowDialog.getLatestDialog(), activity.getString(R.string.ensure));

        // Without the paid flag the payment does not go through. The newest order stays WAIT_LEVEL
        // at 198.00 for level goods 301, and no next screen opens.
        assertEquals("WAIT_LEVEL 198.00 301", newestOrder());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The account's newest order: status, amount, level goods. */
    static String newestOrder() {
        // Treats the last of the account's order rows as the newest, so it needs the backend to
        // add new orders at the end of the table.
        java.util.List<com.alibaba.fastjson.JSONObject> orders = Backend.getInstance().getWorld().where("orders", "userId", "U1001");
        com.alibaba.fastjson.JSONObject last = orders.get(orders.size() - 1);
        return last.getString("orderStatus") + " " + last.getString("amount") + " " + last.getString("levelGoodsId");
    }

    @Test
    public void aPaidLevelOrderOpensTheLevelPaySuccessPage() {
        order("O1007").put("orderStatus", "CANCELLED");
        // With the paid flag on, buys 180 days (￥110, goods 302). It agrees to the notice directly
        // through the presenter instead of through its dialog.
        PayTask.setPaidForTest(true);
        BuyLevelActivity activity = openBuyLevel();
        pickValidity(activity, 0);
        activity.presenter.toggleNoticeAgreed();
        click(activity, R.string.buy_now);
        clickDialogButton(ShadowDialog.getLatestDialog(), activity.getString(R.string.ensure));
        // A paid purchase opens the level pay-success page with the order id as an extra, and the
        // order is LEVEL_SUCCESS. The stored LEVEL_NUMBER is 3, one above the account's level 2.
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyLevelPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("LEVEL_SUCCESS", order(success.getStringExtra("orderId")).getString("orderStatus"));

        BuyLevelPaySuccessActivity page = Robolectric.buildActivity(BuyLevelPaySuccessActivity.class, success).setup().get();
        idle();
        assertNotNull(withText(content(page), "￥110"));
        assertEquals(page.getString(R.string.level_upgrade_success), page.presenter.statusText.get());
        assertEquals(3, PreferenceUtil.getInstance(page).getInt("LEVEL_NUMBER", 0));
    }

    @Test
    public void levelOrderShowsItsCountdownPaysUnpaidAndCancels() {
        // O1007 is unpaid, so the detail shows the level, ￥198 and a countdown text.
        CardLevelOrderDetailActivity activity = openLevelOrder("O1007");
        assertNotNull(withText(content(activity), "金卡会员"));
        assertNotNull(withText(content(activity), "￥198"));
        assertTrue(activity.binding.timer.getText().toString().startsWith("请在"));

        // Paying without the paid flag shows a toast, opens nothing and leaves the order waiting.
        click(activity, R.string.pay_now);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("WAIT_LEVEL", order("O1007").getString("orderStatus"));

        // The cancel button only opens a confirmation dialog. The order becomes CANCELLED and the
        // screen finishes only after that dialog's own cancel button is tapped.
        click(activity, R.string.cancel_order);
        assertEquals("WAIT_LEVEL", order("O1007").getString("orderStatus"));
        clickDialogButton(ShadowDialog.getLatestDialog(), activity.getString(R.string.cancel_order));
        assertEquals("CANCELLED", order("O1007").getString("orderStatus"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPaidLevelOrderOpensThePaySuccessPage() {
        PayTask.setPaidForTest(true);
        CardLevelOrderDetailActivity activity = openLevelOrder("O1007");
        click(activity, R.string.pay_now);
        Intent success = shadowOf(activity).getNextStartedActivity();
        // Paying from the order detail opens the general PaySuccessActivity, not the level one.
        // That page shows the level name in its film name field and the price in its tip.
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("LEVEL_SUCCESS", order("O1007").getString("orderStatus"));
        PaySuccessActivity page = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        assertEquals("金卡会员", page.binding.filmName.getText().toString());
        assertEquals("￥198", page.binding.payTipMessage.getText().toString());
    }

    @Test
    public void aFailedLevelOrderLoadOffersAReload() {
        // Ending the session makes the load of O1008 fail and shows the failure status text. After
        // signing in again, the dialog's ensure button reloads, and the status turns to success.
        Screens.endSession();
        Intent intent = ProductOrderIntentBuilder.create().setProductName("银卡会员").setValidDate("365").setPaymentAmount("9800")
                .setOrderId("O1008").build().setClass(RuntimeEnvironment.getApplication(), BuyLevelPaySuccessActivity.class);
        BuyLevelPaySuccessActivity activity = Robolectric.buildActivity(BuyLevelPaySuccessActivity.class, intent).setup().get();
        idle();
        assertEquals(activity.getString(R.string.level_upgrade_fail), activity.presenter.statusText.get());
        Screens.signIn("13800000001", "star123456");
        clickDialogButton(ShadowDialog.getLatestDialog(), activity.getString(R.string.ensure));
        assertEquals(activity.getString(R.string.level_upgrade_success), activity.presenter.statusText.get());
    }

    /** A failed load shows the retry overlay; its button loads again. */
    @Test
    public void aFailedLevelLoadRefreshes() {
        // With no session, the loading view stays in its loading state and shows the sign-in retry
        // text. The refresh tap after signing in loads the level.
        Screens.endSession();
        MineCardLevelActivity activity = openMyLevel();
        assertTrue(activity.presenter.loadingView.loading);
        assertTrue(withText(content(activity), "请先登录,请刷新重试").isShown());
        Screens.signIn("13800000001", "star123456");
        click(activity, R.string.refresh);
        assertFalse(activity.presenter.loadingView.loading);
        assertNotNull(withText(content(activity), "银卡会员"));
    }

    @Test
    public void theHighestLevelHasNoNextTipAndIsStored() {
        // Level 4 on the account row makes the page treat it as the highest level: it stores
        // LEVEL_IS_MAX and shows four rights instead of five.
        Backend.getInstance().getWorld().find("accounts", "userId", "U1001").put("levelNumber", 4);
        MineCardLevelActivity activity = openMyLevel();
        assertTrue(activity.presenter.isMaxLevel.get());
        assertTrue(PreferenceUtil.getBoolean(activity, "LEVEL_IS_MAX"));
        assertEquals(4, activity.presenter.rights.size());
    }

    /** Validities sort by days; the price follows the validity picked, per level. */
    @Test
    public void thePriceFollowsTheValidityOfTheLevel() {
        BuyLevelActivity activity = openBuyLevel();
        // Before any validity is picked, the price is the currency prefix followed by 0.
        assertEquals(activity.getString(R.string.money) + "0", activity.presenter.price.get());
        // Level 0 for 180 days is ￥110 (goods 302), and level 1 has one validity at ￥398 (goods
        // 401). Switching back to level 0 restores ￥110 and 302, so the picked validity is kept
        // per level. Level 0's second validity carries the last flag.
        pickValidity(activity, 0);
        assertEquals("￥110 302", activity.presenter.price.get() + " " + activity.presenter.levelGoodsId);
        activity.presenter.selectLevel(1);
        assertEquals(1, activity.presenter.validTimes.size());
        pickValidity(activity, 0);
        assertEquals("￥398 401", activity.presenter.price.get() + " " + activity.presenter.levelGoodsId);
        activity.presenter.selectLevel(0);
        assertEquals("￥110 302", activity.presenter.price.get() + " " + activity.presenter.levelGoodsId);
        assertTrue(activity.presenter.validTimes.get(1).last.get());
    }

    /** Buying needs a validity and the notice agreed; the check box toggles the agreement. */
    @Test
    public void buyingNeedsTheNoticeAgreed() {
        BuyLevelActivity activity = openBuyLevel();
        // Buy now refuses first with the choose-validity toast. After a validity is picked, it
        // refuses with the read-notice toast.
        click(activity, R.string.buy_now);
        assertEquals(activity.getString(R.string.toast_choose_valid_date), ShadowToast.getTextOfLatestToast());
        pickValidity(activity, 0);
        click(activity, R.string.buy_now);
        assertEquals(activity.getString(R.string.toast_read_check_purchase_notice), ShadowToast.getTextOfLatestToast());
        // The closed check icon turns the agreement on and the open icon turns it off. Tapping the
        // notice text turns it on again.
        click(activity, R.string.iconf_close);
        assertTrue(activity.presenter.noticeAgreed.get());
        click(activity, R.string.iconf_open);
        assertFalse(activity.presenter.noticeAgreed.get());
        click(activity, R.string.purchase_notice);
        assertTrue(activity.presenter.noticeAgreed.get());
    }

    /** When the time to pay is over the order is reloaded, closed, and can no longer be paid. */
    @Test
    public void theEndOfTheLevelOrderCountdown() {
        // The deadline is set 3 seconds ahead so the countdown starts, then moved into the past in
        // the backend. Idling the main looper for 4 seconds lets the countdown run out. The reload
        // that follows returns the order as CLOSED, which hides the timer and the pay button.
        order("O1007").put("payDeadline", System.currentTimeMillis() + 3000L);
        CardLevelOrderDetailActivity activity = openLevelOrder("O1007");
        assertTrue(activity.presenter.waitLevel.get());
        order("O1007").put("payDeadline", System.currentTimeMillis() - 1000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("CLOSED", activity.presenter.orderDetail.get().getOrderStatus());
        assertEquals(View.GONE, activity.binding.timer.getVisibility());
        assertFalse(activity.presenter.waitLevel.get());
        assertNull(withText(content(activity), activity.getString(R.string.pay_now)));
    }
}
