/*
 * Drives the member-card screens through Robolectric against the in-process Backend world,
 * checking both what each screen shows and what it writes back to the memberCards records. Every
 * test starts signed in as the first account with a freshly reset Backend, and ends signed out
 * with PayTask's paid flag cleared, so payments fail unless a test turns the flag on. Helpers open
 * the list with the same logic-name extra the "my" tab uses, pick rows and dialogs, and build the
 * next activity from a recorded intent, because Robolectric records startActivity calls without
 * launching anything. After each tap the main looper is drained so backend answers have reached
 * the UI before asserting.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.purchase.factory.CardPresenterFactory;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.preference.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.quanonix.ticket.app.ui.activity.Screens.first;
import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My member cards (opened as the "my" tab opens it), a card's detail, paying with a card, recharging,
 * deleting and locking, applying and binding, and the card options of the logic name; then the rules
 * they rest on (recharge amounts, the card password, bind and apply).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class MemberCardJobsTest {

    /**
     * The reset comes before sign-in on purpose: resetting after signing in makes the card load
     * fail, which the failed-load test relies on.
     */
    @Before
    public void signIn() {
        Screens.enableClicks();
        Backend.reset();
        Screens.signIn("13800000001", "star123456");
    }

    /**
     * Clearing the paid flag keeps a later test's recharge failing by default, and the reset drops
     * any balance, owner or status this test changed.
     */
    @After
    public void signOut() {
        LoginManager.getInstance().logout();
        PayTask.setPaidForTest(false);
        Backend.reset();
    }

    /** A tap, then the answers it caused (ButterKnife's clicks also wait for the looper). */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    /**
     * Reads the backend record rather than the screen, so assertions see what a tap actually
     * stored; after a 100 recharge the balance reads "368.50" here but "￥268.5"-style text on
     * screen.
     */
    static JSONObject card(String cardNo) {
        return Backend.getInstance().getWorld().find("memberCards", "cardNo", cardNo);
    }

    /** As MinePresenter.openMemberCardList builds it. */
    static MemberCardListActivity openList(String logicName) {
        return openListController(logicName).get();
    }

    /**
     * setup runs create, start and resume; returning the controller lets a test pause and resume
     * the same activity later to make it reload, as the binding test does.
     */
    static ActivityController<MemberCardListActivity> openListController(String logicName) {
        Intent intent = new Intent().putExtra("giveMemberCardListLogicName", logicName);
        ActivityController<MemberCardListActivity> controller = Robolectric.buildActivity(MemberCardListActivity.class, intent).setup();
        // Lets the card-list request answer before the test looks at rows.
        idle();
        return controller;
    }

    static ListView list(Activity activity) {
        return activity.findViewById(R.id.amcl_member_card_list);
    }

    /**
     * Unwraps the HeaderViewListAdapter so header and footer views, such as the bind footer, are
     * left out and only card rows are counted.
     */
    static int cardRows(Activity activity) {
        return ((HeaderViewListAdapter) list(activity).getAdapter()).getWrappedAdapter().getCount();
    }

    /**
     * Takes the laid-out child at that index, not a view from the adapter, so the buttons tapped
     * are the ones the list really holds; index and card position match while the short list sits
     * at its top.
     */
    static View row(Activity activity, int position) {
        return list(activity).getChildAt(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Always presses the positive button of the newest AlertDialog, then drains the looper so the
     * request it starts has answered.
     */
    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static EditText edit(View view) {
        return first(view, EditText.class);
    }

    /**
     * Fills the password box of the newest dialog; ticking its remember box makes later payments
     * with that card skip the prompt, which the barcode test checks.
     */
    static void enterPassword(String password, boolean remember) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        edit(dialog.getWindow().getDecorView()).setText(password);
        if (remember) {
            first(dialog.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        }
        confirm();
    }

    /**
     * Only the first row's recharge button is used, so the recharge screen always gets the first
     * card through the intent's extras.
     */
    static MemberCardRecharegeActivity openRecharge(MemberCardListActivity list) {
        tap(row(list, 0).findViewById(R.id.btn_recharge));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MemberCardRecharegeActivity.class.getName(), intent.getComponent().getClassName());
        MemberCardRecharegeActivity activity = Robolectric.buildActivity(MemberCardRecharegeActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void myCardsListTheAccountsCards() {
        MemberCardListActivity activity = openList(CardPresenterFactory.MEMBER_CARD_CLASS);

        // The account has two cards; the balance is shown without a trailing zero, "￥268.5" for
        // the stored "268.50".
        assertEquals(2, cardRows(activity));
        assertEquals("湖滨店储值卡", text(row(activity, 0), R.id.tv_card_name));
        assertEquals("￥268.5", text(row(activity, 0), R.id.tv_card_balance));
        assertEquals("运河店次卡", text(row(activity, 1), R.id.tv_card_name));
        // Every card row in this logic name offers paying, unlike the hot-sale list.
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.btn_pay).getVisibility());
    }

    @Test
    public void noCardsAndAFailedLoadShowTheirStatesWithRefresh() {
        // The second account has no cards, so the screen shows the no-card message and an apply
        // button instead of the list.
        LoginManager.getInstance().logout();
        Screens.signIn("13800000002", "light654321");
        MemberCardListActivity empty = openList(CardPresenterFactory.MEMBER_CARD_CLASS);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ifr_refresh_layout).getVisibility());
        assertEquals("您还没有会员卡", text(Screens.root(empty), R.id.ifr_error_message));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.amcl_apply_bt).getVisibility());

        LoginManager.getInstance().logout();
        Screens.signIn("13800000001", "star123456");
        // Resetting after signing in leaves the app unable to load, so this screen opens in the
        // failure state with a refresh button and no list.
        Backend.reset();
        MemberCardListActivity failed = openList(CardPresenterFactory.MEMBER_CARD_CLASS);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.ifr_refresh_bt).getVisibility());
        assertEquals(View.GONE, list(failed).getVisibility());

        // Signing in again before the refresh lets the same screen load both cards.
        Screens.signIn("13800000001", "star123456");
        tap(failed.findViewById(R.id.ifr_refresh_bt));
        assertEquals(View.VISIBLE, list(failed).getVisibility());
        assertEquals(2, cardRows(failed));
    }

    @Test
    public void aRowOpensTheCardsDetail() {
        MemberCardListActivity activity = openList(CardPresenterFactory.MEMBER_CARD_CLASS);
        // Position 0 and id 0 are passed as a real tap on the first card would pass them.
        list(activity).performItemClick(row(activity, 0), 0, 0);
        idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberCardDetailActivity.class.getName(), intent.getComponent().getClassName());
        MemberCardDetailActivity detail = Robolectric.buildActivity(MemberCardDetailActivity.class, intent).setup().get();
        assertEquals("8001000001", text(Screens.root(detail), R.id.amcd_member_card_user_name_tv));
        assertEquals("￥268.5", text(Screens.root(detail), R.id.acmd_balance_tv));
    }

    @Test
    public void payingWithACardAsksItsPasswordThenShowsItsBarcode() {
        MemberCardListActivity activity = openList(CardPresenterFactory.MEMBER_CARD_CLASS);
        tap(row(activity, 0).findViewById(R.id.btn_pay));
        // The password prompt names the signed-in account.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("13800000001"));
        // A wrong password gives the password-error toast and no barcode.
        enterPassword("000000", false);
        assertEquals("会员卡密码错误", ShadowToast.getTextOfLatestToast());

        tap(row(activity, 0).findViewById(R.id.btn_pay));
        enterPassword("123456", true);
        Dialog barcode = ShadowDialog.getLatestDialog();
        assertTrue(barcode.isShowing());
        // The barcode page is found by its card name; the code image is assumed to be the second
        // child of the same parent.
        View page = withText(barcode.getWindow().getDecorView(), "湖滨店储值卡");
        assertNotNull(page);
        ImageView code = (ImageView) ((ViewGroup) page.getParent()).getChildAt(1);
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());

        // the remembered password is used at once
        barcode.dismiss();
        // Counts dialogs shown so far so that only those opened by the next tap are checked.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(row(activity, 0).findViewById(R.id.btn_pay));
        assertTrue(barcode.isShowing());
        // None of the newly shown dialogs holds a password field, proving the remembered password
        // went straight through.
        for (Dialog shown : ShadowDialog.getShownDialogs().subList(dialogs, ShadowDialog.getShownDialogs().size())) {
            assertNull(edit(shown.getWindow().getDecorView()));
        }
    }

    @Test
    public void aRechargeLeftUnpaidKeepsTheBalanceAndAPaidOneOpensTheSuccessPage() {
        MemberCardRecharegeActivity recharge = openRecharge(openList(CardPresenterFactory.MEMBER_CARD_CLASS));
        // Only one payment method is offered.
        assertEquals(1, recharge.binding.payMethodList.getAdapter().getCount());
        // The second preset amount adds 100; with the paid flag still off the payment fails and
        // the balance stays 268.50.
        tap(recharge.findViewById(R.id.amcr_money_bt_2));
        tap(recharge.findViewById(R.id.amcr_ensure_bt));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("268.50", card("8001000001").getString("balance"));

        // With the flag on, the same amount is paid: 268.50 + 100 = 368.50.
        PayTask.setPaidForTest(true);
        tap(recharge.findViewById(R.id.amcr_ensure_bt));
        assertEquals("368.50", card("8001000001").getString("balance"));
        Intent success = shadowOf(recharge).getNextStartedActivity();
        assertEquals(MemberCardRechargeSuccessActivity.class.getName(), success.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(MemberCardRechargeSuccessActivity.class, success).setup().get();
        // The success page sets RESULT_OK as soon as it is created.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertNotNull(withText(page.getWindow().getDecorView(), "￥368.5"));

        // Handing that result back to the recharge screen makes it finish with OK as well, passing
        // success up to whoever opened it.
        shadowOf(recharge).receiveResult(success, Activity.RESULT_OK, null);
        assertTrue(recharge.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recharge).getResultCode());
    }

    @Test
    public void deletingAndLockingACardAfterConfirming() {
        MemberCardListActivity activity = openList(CardPresenterFactory.MEMBER_CARD_CLASS);
        // Deleting the second card clears its owner to an empty userId rather than removing the
        // record, and the list drops to one row.
        tap(row(activity, 1).findViewById(R.id.btn_delete));
        confirm();
        assertEquals("", card("8001000002").getString("userId"));
        assertEquals(1, cardRows(activity));

        // After the delete the remaining card is row 0; locking it sets its status to LOCKED.
        tap(row(activity, 0).findViewById(R.id.btn_lock));
        confirm();
        assertEquals("LOCKED", card("8001000001").getString("status"));
    }

    @Test
    public void applyingOrBindingOpensItsPageAndBindingAddsTheCard() {
        MemberCardListActivity activity = openList(CardPresenterFactory.MEMBER_CARD_CLASS);
        // With applying enabled, the title's right button leads to the apply page.
        tap(activity.findViewById(R.id.title_right_button));
        assertEquals(MemberCardApplyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Turning the apply preference off before reopening the list leaves the bind footer as the
        // way in.
        PreferenceUtil.getInstance(activity).putBoolean(AppConfig.KEY_APPLY_CARD_ENABLED, false);
        ActivityController<MemberCardListActivity> controller = openListController(CardPresenterFactory.MEMBER_CARD_CLASS);
        MemberCardListActivity bindOnly = controller.get();
        // With no header views, the adapter position equal to the card count is the first footer.
        View footer = list(bindOnly).getAdapter().getView(cardRows(bindOnly), null, list(bindOnly));
        tap(withText(footer, "绑定会员卡"));
        Intent intent = shadowOf(bindOnly).getNextStartedActivity();
        assertEquals(MemberCardBindActivity.class.getName(), intent.getComponent().getClassName());

        MemberCardBindActivity bind = Robolectric.buildActivity(MemberCardBindActivity.class, intent).setup().get();
        ((EditText) bind.findViewById(R.id.et_card_no)).setText("8001000003");
        ((EditText) bind.findViewById(R.id.et_card_password)).setText("111111");
        tap(bind.findViewById(R.id.btn_bind_card));
        // Binding gives the card to the signed-in account's userId and closes the bind page with
        // OK.
        assertEquals("U1001", card("8001000003").getString("userId"));
        assertTrue(bind.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());

        // Pausing and resuming the list reloads it, now with three cards.
        controller.pause().resume();
        idle();
        assertEquals(3, cardRows(bindOnly));
    }

    @Test
    public void hotSaleCardsOnlyShowTheirIntro() {
        // In the hot-sale logic name rows have no pay button, and a tap opens the intro page with
        // the card passed as a serializable extra.
        MemberCardListActivity activity = openList(CardPresenterFactory.HOT_SALE_CLASS);
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.btn_pay).getVisibility());
        list(activity).performItemClick(row(activity, 1), 1, 1);
        idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberCardIntroActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("8001000002", ((MemberCardVo) intent.getSerializableExtra("memberCard")).getCardNo());
        Activity intro = Robolectric.buildActivity(MemberCardIntroActivity.class, intent).setup().get();
        assertEquals("运河店次卡", text(Screens.root(intro), R.id.tv_intro_card_name));
    }

    @Test
    public void rechargeAmountsAreChecked() {
        MemberCardRecharegeActivity recharge = openRecharge(openList(CardPresenterFactory.MEMBER_CARD_CLASS));
        EditText amount = recharge.binding.amountInput;
        // Checks run in this order: empty input, a zero amount, below the minimum (10), above the
        // 5000 cap.
        tap(recharge.findViewById(R.id.amcr_ensure_bt));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        tap(recharge.findViewById(R.id.amcr_ensure_bt));
        assertEquals("输入的金额不合法", ShadowToast.getTextOfLatestToast());
        amount.setText("10");
        tap(recharge.findViewById(R.id.amcr_ensure_bt));
        assertEquals("充值金额低于最低充值金额", ShadowToast.getTextOfLatestToast());
        amount.setText("6000");
        tap(recharge.findViewById(R.id.amcr_ensure_bt));
        assertEquals("充值金额不能超过5000元", ShadowToast.getTextOfLatestToast());
        // A value with three decimals is rejected as a whole by the input, leaving the field
        // empty.
        amount.setText("12.345");
        assertEquals("", amount.getText().toString());
        amount.setText("88.8");
        // 268.50 + 88.8 = 357.30 once the payment goes through.
        PayTask.setPaidForTest(true);
        tap(recharge.findViewById(R.id.amcr_ensure_bt));
        assertEquals("357.30", card("8001000001").getString("balance"));
    }

    @Test
    public void bindingChecksTheCardAndItsPasswordAndApplyingTheCinema() {
        MemberCardBindActivity bind = Robolectric.buildActivity(MemberCardBindActivity.class, new Intent()).setup().get();
        ((EditText) bind.findViewById(R.id.et_card_no)).setText("8001000003");
        ((EditText) bind.findViewById(R.id.et_card_password)).setText("123456");
        // The card exists but the password is wrong, so the password-error toast shows.
        tap(bind.findViewById(R.id.btn_bind_card));
        assertEquals("会员卡密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_card_no)).setText("8001000002");
        ((EditText) bind.findViewById(R.id.et_card_password)).setText("654321");
        // Card 8001000002 already has an owner: the bound toast shows, the page stays open and
        // card 8001000003 is still unowned.
        tap(bind.findViewById(R.id.btn_bind_card));
        assertEquals("该卡已被绑定", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
        assertEquals("", card("8001000003").getString("userId"));

        // Cinema C1003 does not take card applications, so applying only shows a toast.
        Screens.chooseCinema("C1003");
        MemberCardApplyActivity closed = Robolectric.buildActivity(MemberCardApplyActivity.class, new Intent()).setup().get();
        tap(closed.findViewById(R.id.btn_apply_card));
        assertEquals("该影城暂未开放申请会员卡", ShadowToast.getTextOfLatestToast());

        Screens.chooseCinema("C1001");
        MemberCardApplyActivity apply = Robolectric.buildActivity(MemberCardApplyActivity.class, new Intent()).setup().get();
        // At cinema C1001 the mobile field is filled from the signed-in account; applying adds a
        // third card owned by U1001.
        assertEquals("13800000001", ((EditText) apply.findViewById(R.id.et_apply_mobile)).getText().toString());
        ((EditText) apply.findViewById(R.id.et_apply_name)).setText("小星");
        tap(apply.findViewById(R.id.btn_apply_card));
        assertEquals(3, Backend.getInstance().getWorld().where("memberCards", "userId", "U1001").size());
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
    }
}
