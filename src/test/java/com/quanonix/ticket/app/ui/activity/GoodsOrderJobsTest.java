/*
 * Tests the snack page opened after seat choice and the confirmation pages behind it. Each test
 * resets the Backend and signs in, may lock seats on SCHEDULE through the OrderService, and opens
 * NewGoodListActivity with cinema, schedule and lock extras built from the Backend's rows. The
 * page's binding supplies the GoodsPresenter model and the GoodsOrderPresenter that the tests
 * drive. Checkout starts ConfirmOrderActivity when seats are locked and ConfirmGoodOrderActivity
 * when they are not, and the orders these pages create are read back from the orders table. Timed
 * behaviour is driven by idling the main looper for set durations.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.account.GoodsPresenter;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodGroupVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.LockSeatMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.databinding.GoodListBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Snacks with a ticket (NewGoodListActivity opened with the seats seat choice locked) and the
 * confirmation of the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class GoodsOrderJobsTest {

    /**
     * The schedule id used both for every seat lock and for the schedule extra; lockSeats and open
     * need the same id.
     */
    static final String SCHEDULE = "C1001-F001-2-1930";

    /**
     * Set by open(), with goods and order taken from the page's binding, so open must run before
     * good() or any presenter call.
     */
    NewGoodListActivity page;
    GoodsPresenter goods;
    GoodsOrderPresenter order;

    @Before
    public void setUp() {
        Backend.reset();
        Screens.signIn("13800000001", "star123456");
    }

    /**
     * Calls the order service's lockSeats directly with 1 and seat ids joined by '|', passing an
     * Answer from CouponJobsTest that keeps the result. idle() lets the callback arrive before its
     * result is wrapped.
     */
    static LockSeatsVo lockSeats(String seatIds) {
        CouponJobsTest.Answer<LockSeatMo> answer = new CouponJobsTest.Answer<>();
        ((OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName()))
                .lockSeats(1, SCHEDULE, seatIds, answer);
        idle();
        return new LockSeatsVo(answer.result);
    }

    /** The intent seat choice builds for the goods page. */
    void open(LockSeatsVo seats) {
        // The extras use the keys the seat page writes, including the "schudele" spelling. The
        // schedule passes through a JSON string to become a ScheduleMo, and the cinema goes
        // through toJavaObject. A null seats value opens the page for snacks alone.
        JSONObject schedule = Backend.getInstance().getWorld().find("schedules", "scheduleId", SCHEDULE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewGoodListActivity.class);
        intent.putExtra("selectCinema", new CinemaVo(Backend.getInstance().getWorld().find("cinemas", "cinemaLinkId", "C1001")
                .toJavaObject(CinemaMo.class)));
        intent.putExtra("schudele", new ScheduleVo(JSON.parseObject(schedule.toJSONString(), ScheduleMo.class)));
        intent.putExtra("lockSeatBack", seats);
        page = Robolectric.buildActivity(NewGoodListActivity.class, intent).setup().get();
        idle();
        GoodListBinding binding = page.binding;
        goods = binding.getViewModel();
        order = binding.getPresenter();
    }

    /**
     * Looks for the goods id only inside the named group, and returns null if either the group or
     * the goods id is missing.
     */
    GoodVo good(String group, String goodsId) {
        for (GoodGroupVo g : goods.goodsGroup.getGroups()) {
            if (g.getName().equals(group)) {
                for (GoodVo good : g.getGoods()) {
                    if (good.getGoodsId().equals(goodsId)) {
                        return good;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void goodsOfTheCinemaForTheLockedSeatsWithTheCountdown() {
        // Four groups are expected in this order, and the expandable list shows the same four.
        open(lockSeats("5-6|5-7"));
        List<String> groups = new ArrayList<>();
        for (GoodGroupVo g : goods.goodsGroup.getGroups()) {
            groups.add(g.getName());
        }
        assertEquals("[购票特惠, 套餐, 爆米花, 饮料]", groups.toString());
        assertEquals(4, page.binding.goodsList.getExpandableListAdapter().getGroupCount());

        assertTrue(goods.priceSummary.isVisible());
        // After two seconds the countdown shows 14 or 15 minutes plus some seconds; the regex
        // accepts either minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(goods.priceSummary.getText(), goods.priceSummary.getText().matches("1[45]分\\d+秒"));

        // the lock runs out: the dialog leads back to seat choice
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
        Dialog timeout = ShadowDialog.getLatestDialog();
        assertTrue(timeout.isShowing());
        timeout.findViewById(android.R.id.button1).performClick();
        idle();
        Intent seat = shadowOf(page).getNextStartedActivity();
        assertEquals(SeatActivity.class.getName(), seat.getComponent().getClassName());
        assertEquals(SCHEDULE, ((ScheduleVo) seat.getSerializableExtra("schudele")).getScheduleId());
        assertTrue(page.isFinishing());
    }

    @Test
    public void addRemoveWithinLimitsAndCheckout() {
        open(lockSeats("6-6"));
        GoodVo popcorn = good("爆米花", "G102");
        // Four selections of G102 reach its limit. The PlusMinusView of group 2, child 0 is then
        // read, taking child 2 as the plus button and child 1 as the count text.
        for (int i = 0; i < 4; i++) {
            order.selectGood(popcorn);
        }
        idle();
        assertEquals(4, popcorn.getSelectCount());
        // a fifth + on its row is refused: the row keeps 4
        PlusMinusView row = Screens.first(page.binding.goodsList.getExpandableListAdapter().getChildView(2, 0, true, null, page.binding.goodsList), PlusMinusView.class);
        row.getChildAt(2).performClick();
        assertEquals("4", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals(4, popcorn.getSelectCount());
        assertEquals("选择的数量超过了可购买的上限", ShadowToast.getTextOfLatestToast());
        // After one removal, 3 remain and the price is ￥75, which is 25 each and matches the ￥25
        // for one popcorn in goodsWithoutASeat.
        order.deselectGood(popcorn);
        assertEquals(3, popcorn.getSelectCount());
        assertEquals("￥75", goods.getPriceText());

        // the bar's 已选明细 opens the summary of what is chosen
        Screens.withText(page.binding.getRoot(), "已选明细").performClick();
        assertEquals(View.VISIBLE, page.binding.summaryLayout.getVisibility());
        assertEquals(1, page.binding.summaryList.getExpandableListAdapter().getGroupCount());

        // With seats locked, checkout starts ConfirmOrderActivity, carrying the lock and a goods
        // JSON string that names G102.
        order.checkout();
        Intent confirm = shadowOf(page).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertNotNull(confirm.getSerializableExtra("lockSeatBack"));
        assertTrue(confirm.getStringExtra("goodsParamsJson").contains("G102"));
    }

    @Test
    public void confirmCreatesTheOrderWhichStaysUnpaid() {
        open(lockSeats("7-7|7-8"));
        order.selectGood(good("饮料", "G103"));
        order.checkout();
        Intent intent = shadowOf(page).getNextStartedActivity();
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        idle();
        // two tickets of 65.00, 2.00 service fee each, one cola 12.00
        assertEquals("2张电影票 ￥130", confirm.binding.ticketPriceText.getText().toString());
        assertEquals("服务费 ￥4", confirm.binding.ticketFeeText.getText().toString());
        assertEquals("可乐(中) x1", confirm.binding.goodDetailText.getText().toString());
        // The total adds the three parts: 130 + 4 + 12 = 146.
        assertEquals("￥146", confirm.binding.totalPrice.getText().toString());
        // The phone field starts with the signed-in account's number; the edited number is the one
        // the order stores.
        assertEquals("13800000001", confirm.binding.phoneModifyEdit.getText().toString());
        confirm.binding.showDetailLayout.performClick();
        assertEquals(View.VISIBLE, confirm.binding.payDetailDialog.getRoot().getVisibility());

        confirm.binding.phoneModifyEdit.setText("13900000009");
        confirm.binding.confirmButton.performClick();
        idle();
        // The payment fails with a toast, yet the order exists: the confirm page starts the order
        // detail with its orderId, and the stored row is a TICKET order left WAIT_PAY with the
        // edited mobile and an amount of "146.00".
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Intent detail = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        JSONObject made = Backend.getInstance().getWorld().find("orders", "orderId", detail.getStringExtra("orderId"));
        assertEquals("WAIT_PAY", made.getString("orderStatus"));
        assertEquals("TICKET", made.getString("orderType"));
        assertEquals("13900000009", made.getString("mobile"));
        assertEquals("146.00", made.getString("amount"));
    }

    @Test
    public void goodsWithoutASeat() {
        // With no seats, checkout with no goods chosen is refused by a toast. With one popcorn it
        // starts ConfirmGoodOrderActivity, which shows ￥25 and stores a GOODS order left waiting
        // for payment.
        open(null);
        order.checkout();
        assertEquals("请选择卖品", ShadowToast.getTextOfLatestToast());
        order.selectGood(good("爆米花", "G102"));
        order.checkout();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(ConfirmGoodOrderActivity.class.getName(), intent.getComponent().getClassName());
        ConfirmGoodOrderActivity confirm = Robolectric.buildActivity(ConfirmGoodOrderActivity.class, intent).setup().get();
        idle();
        assertEquals(ShadowToast.getTextOfLatestToast(), "￥25", confirm.binding.totalPrice.getText().toString());
        confirm.binding.confirmButton.performClick();
        idle();
        JSONObject made = Backend.getInstance().getWorld().find("orders", "orderId",
                shadowOf(confirm).getNextStartedActivity().getStringExtra("orderId"));
        assertEquals("GOODS", made.getString("orderType"));
        assertEquals("WAIT_PAY", made.getString("orderStatus"));
    }

    @Test
    public void aComboWithOptionsKeepsTheChoiceAndItsSelectionCanBeCleared() {
        open(lockSeats("8-8"));
        GoodVo combo = good("套餐", "G101");
        // Selecting a combo that has options opens a dialog instead of counting it. Setting option
        // 0 and calling confirmOptional then counts one selection that holds that choice.
        order.selectGood(combo);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the options popup: 饮料 -> 雪碧, then confirm
        combo.setCandidateOption(0, "K12");
        order.confirmOptional(combo);
        assertEquals(1, combo.getSelectCount());
        assertEquals("K12", combo.getSelections().get(0)[0]);

        // onSubmit fills the summary list, and the "×" on its group view clears the combo's
        // selection back to 0.
        order.onSubmit();
        idle();
        View group = page.binding.summaryList.getExpandableListAdapter().getGroupView(0, true, null, page.binding.summaryList);
        idle();
        Screens.withText(group, "×").performClick();
        assertEquals(0, combo.getSelectCount());
    }

    @Test
    public void theMemberPriceChosenForTheOrderIsPaidWithTheCard() {
        open(lockSeats("7-8|7-9|7-10"));
        order.selectGood(good("饮料", "G103"));
        order.checkout();
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        idle();
        CouponJobsTest.choosePrivilege(confirm, R.id.asp_recycler_favourable, 1);
        // Choosing item 1 of the privilege list picks the card price. The tickets then cost 3 ×
        // 65.00 × 0.85 = 165.75, plus 6.00 in fees and 12.00 for the cola, which gives 183.75.
        assertEquals("会员卡价", confirm.binding.selectFavTypeText.getText().toString());
        // three tickets of 65.00 at the card's 8.5折, 2.00 fee each, one cola 12.00
        assertEquals("￥183.75", confirm.binding.totalPrice.getText().toString());
        // left by its back icon, the privilege page hands back no pay info: the member price stays
        SelectPrivilegeActivity privileges = CouponJobsTest.openPrivileges(confirm);
        Screens.withText(privileges.findViewById(android.R.id.content), "←").performClick();
        CouponJobsTest.handBack(privileges, confirm);
        assertEquals("￥183.75", confirm.binding.totalPrice.getText().toString());

        // Confirming asks for the card password. A wrong one is refused with a toast, and the
        // newest order row stays WAIT_PAY.
        confirm.binding.confirmButton.performClick();
        idle();
        MemberCardJobsTest.enterPassword("000000", false);
        assertEquals("会员卡密码错误", ShadowToast.getTextOfLatestToast());
        List<JSONObject> orders = Backend.getInstance().getWorld().rows("orders");
        JSONObject made = orders.get(orders.size() - 1);
        assertEquals("WAIT_PAY", made.getString("orderStatus"));
        // closed, the dialog leaves the order waiting on its detail page, whose 立即支付 asks again
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, shadowOf(confirm).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("待支付", detail.presenter.orderStatus.get());
        detail.findViewById(R.id.amod_buy_bt).performClick();
        idle();
        MemberCardJobsTest.enterPassword("123456", false);
        assertEquals("交易成功", detail.presenter.orderStatus.get());
        assertEquals("SUCCESS", made.getString("orderStatus"));
        assertEquals("183.75", made.getString("amount"));
        assertEquals("84.75", MemberCardJobsTest.card("8001000001").getString("balance"));
    }
}
