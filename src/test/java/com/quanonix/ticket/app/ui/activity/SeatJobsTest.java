/*
 * Drives a ticket purchase through Robolectric-built activities against the Backend test double.
 * setUp resets the backend and has a second account lock seat 5-5 before signing out, so each test
 * starts signed out with that seat already held. seatIntent builds the cinema show page, selects
 * the last date and taps the third schedule row, then returns the intent that page started; open
 * builds a SeatActivity from such an intent. choose taps seats by their tag, then the confirm
 * button. Every step that reaches the backend is followed by Screens.idle, so posted work and the
 * payment thread finish before the assertions run.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.first;
import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.account.CinemaShowPresenter;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.databinding.GoodListBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Buying a ticket from a show time: seats (SeatActivity), snacks, the confirm page with a coupon chosen on
 * the privilege page, payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class SeatJobsTest {

    @Before
    public void setUp() {
        // Reset before anything else, so locks, orders and used coupons from an earlier test do
        // not carry over.
        Backend.reset();
        // another buyer holds 5排5座 of the 19:30 show
        Screens.signIn("13800000002", "light654321");
        // The lock is taken while the second account is signed in, and the sign-out that follows
        // leaves the test itself signed out.
        GoodsOrderJobsTest.lockSeats("5-5");
        LoginManager.getInstance().logout();
    }

    @After
    public void tearDown() {
        // The paid switch is set through a static call, so it is turned off here to keep a
        // successful payment from reaching the next test.
        PayTask.setPaidForTest(false);
        LoginManager.getInstance().logout();
    }

    /** The seat page as the cinema's 19:30 row of 星河远航, the day after tomorrow, opens it. */
    static Intent seatIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaShowActivity.class).putExtra("selectCinema", CinemaShowJobsTest.cinema("C1001"));
        CinemaShowActivity show = Robolectric.buildActivity(CinemaShowActivity.class, intent).setup().get();
        idle();
        CinemaShowPresenter presenter = show.getPresenter();
        // Selecting the last date in the list gives the show day named in the javadoc; idle
        // afterwards lets the schedule list refill for that day.
        presenter.dateList.get().selectedItems.get().get(106).onItemSelected(presenter.dateList.get().items.size() - 1);
        idle();
        ListView schedules = first(show.findViewById(android.R.id.content), ListView.class);
        // Row index 2 is the third schedule row, the 19:30 show; tapping it starts the seat page,
        // whose intent is returned rather than run.
        CinemaShowJobsTest.tap(schedules.getAdapter().getView(2, null, schedules));
        // The returned intent can be replayed: the purchase test opens it a second time to see the
        // seats as the next buyer would.
        return shadowOf(show).getNextStartedActivity();
    }

    static SeatActivity open(Intent intent) {
        SeatActivity page = Robolectric.buildActivity(SeatActivity.class, intent).setup().get();
        idle();
        return page;
    }

    static View seat(SeatActivity page, String seatId) {
        // Each seat view carries its "row-column" id as its tag, so an id that no seat has returns
        // null and the click in choose would throw.
        return page.findViewById(R.id.layout_seats).findViewWithTag(seatId);
    }

    static void choose(SeatActivity page, String... seatIds) {
        for (String seatId : seatIds) {
            seat(page, seatId).performClick();
        }
        // Confirm is pressed after all taps; with no ids it only presses confirm and submits
        // whatever the page already has selected.
        page.findViewById(R.id.btn_seat_confirm).performClick();
        idle();
    }

    @Test
    public void seatsSnacksCouponAndPayment() {
        Intent seatIntent = seatIntent();
        SeatActivity page = open(seatIntent);
        assertTrue(((TextView) page.findViewById(R.id.tv_seat_schedule)).getText().toString().startsWith("星河远航\n星光影城(湖滨店) IMAX厅\n"));
        choose(page, "5-5", "5-6", "5-7");
        // The first submission is made signed out, so the app starts the default login action
        // instead of the snacks page.
        assertEquals(LoginManager.LOGIN_ACTION_DEFAULT, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        Screens.signIn("13800000001", "star123456");
        // After signing in, confirm is pressed again with no new taps, resubmitting the seats
        // still selected on the page.
        choose(page);

        // the sold 5排5座 was not taken: snacks for 5排6座 and 5排7座
        Intent goodsIntent = shadowOf(page).getNextStartedActivity();
        // Seat 5-5 was held in setUp, so only 5-6 and 5-7 come back, joined by '|'.
        assertEquals("5-6|5-7", ((LockSeatsVo) goodsIntent.getSerializableExtra("lockSeatBack")).selectedSeatIds);
        NewGoodListActivity goods = Robolectric.buildActivity(NewGoodListActivity.class, goodsIntent).setup().get();
        idle();
        GoodListBinding binding = goods.binding;
        // Group 3, first item, is the cola counted in the total below.
        binding.getPresenter().selectGood(binding.getViewModel().goodsGroup.getGroups().get(3).getGoods().get(0));
        binding.getPresenter().checkout();

        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        idle();
        CouponJobsTest.choosePrivilege(confirm, R.id.asp_recycler_coupon, 1);
        assertEquals("5元观影代金券", confirm.binding.selectFavTypeText.getText().toString());
        // two tickets of 65.00, 2.00 fee each, a cola of 12.00, less 5.00
        assertEquals("￥141", confirm.binding.totalPrice.getText().toString());

        // unpaid: the order waits in my orders
        confirm.binding.confirmButton.performClick();
        idle();
        Intent detailIntent = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The test relies on this being the backend's own record: the status is read from the same
        // object again after payment and must then be SUCCESS.
        JSONObject order = Backend.getInstance().getWorld().find("orders", "orderId", detailIntent.getStringExtra("orderId"));
        assertEquals("WAIT_PAY", order.getString("orderStatus"));
        assertEquals("141.00", order.getString("amount"));
        assertEquals("[\"5排6座\",\"5排7座\"]", order.getJSONArray("seatList").toJSONString());
        // The coupon is bound to the order when the order is created, before any payment.
        assertEquals(order.getString("orderId"), Backend.getInstance().getWorld().find("coupons", "couponCode", "VC1001").getString("usedBy"));

        PayTask.setPaidForTest(true);
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, detailIntent).setup().get();
        idle();
        // Screens.idle joins the "ALIPay" thread and drains what it posts, so the success page has
        // been started before the assertion.
        detail.findViewById(R.id.amod_buy_bt).performClick();
        idle();
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("SUCCESS", order.getString("orderStatus"));

        // the next buyer finds them sold
        SeatActivity next = open(seatIntent);
        // Sold seats have no click listener, while a free seat in the same row still has one.
        assertFalse(seat(next, "5-6").hasOnClickListeners() || seat(next, "5-7").hasOnClickListeners());
        assertTrue(seat(next, "5-8").hasOnClickListeners());
    }

    @Test
    public void atMostFourSeatsAndASeatJustTakenIsRefused() {
        // Signed in first, so confirming goes straight to the seat lock instead of the login page.
        Screens.signIn("13800000001", "star123456");
        SeatActivity page = open(seatIntent());
        // Five taps: the first four are accepted and the fifth is refused with the toast below.
        for (String seatId : new String[]{"6-1", "6-2", "6-3", "6-4", "6-5"}) {
            seat(page, seatId).performClick();
        }
        assertEquals("每次最多可选4个座位", ShadowToast.getTextOfLatestToast());
        // 6排4座 is locked meanwhile
        GoodsOrderJobsTest.lockSeats("6-4");
        choose(page);
        assertEquals("座位6排4座已被占用", ShadowToast.getTextOfLatestToast());
        // A refused lock starts no activity, so no snacks page follows.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
