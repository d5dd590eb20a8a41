/*
 * Covers the coupon and privilege pages against the in-process Backend, with a user signed in
 * before each test and signed out after. privilegeIntent builds a real order through the schedule
 * and order services: it loads C1001's schedules, locks two seats of the first show still on sale,
 * and fetches pay info. It packs these into the extras SelectPrivilegePresenter reads. Intents
 * passed between pages go through parcelled, so each page gets copies as on a device, and results
 * come back through receiveResult. The static helpers open the privilege page, lay out and tap a
 * RecyclerView row, and hand a privilege page's result to a ConfirmOrderActivity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.LockSeatMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequest;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.biz.service.impl.ScheduleServiceImpl;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.Backend;

import static com.quanonix.ticket.app.ui.activity.MemberCardJobsTest.confirm;
import static com.quanonix.ticket.app.ui.activity.MemberCardJobsTest.edit;
import static com.quanonix.ticket.app.ui.activity.MemberCardJobsTest.tap;
import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.signIn;
import static com.quanonix.ticket.app.ui.activity.Screens.texts;
import static com.quanonix.ticket.app.ui.activity.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My e-coupons (as the "my" tab opens them), coupon codes entered for an order (as the privilege page
 * opens that page), and the privileges of an order (opened with what the seat page hands on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class CouponJobsTest {

    @Before
    public void setUp() {
        Backend.reset();
        // Every test starts on fresh data as the same signed-in user.
        signIn("13800000001", "star123456");
    }

    @After
    public void signOut() {
        LoginManager.getInstance().logout();
        // Undoes setUp in reverse order: sign out first, then reset the data.
        Backend.reset();
    }

    /**
     * Collects a service answer synchronously. Only onSuccess stores anything, so a call that has
     * not succeeded leaves result null.
     */
    static class Answer<T> extends ServiceCallback<T> {
        T result;

        @Override
        public void onSuccess(T result) {
            // A later success overwrites an earlier one; each Answer is used for one call here.
            this.result = result;
        }
    }

    /**
     * An order of two seats of a C1001 schedule still on sale: its pay info, cinema, seats and
     * schedule under the keys SelectPrivilegePresenter reads, with both coupon lists to load.
     */
    static Intent privilegeIntent() {
        Answer<ScheduleListMo> schedules = new Answer<>();
        ((ScheduleService) ShawshankServiceManager.getSafeShawshankService(ScheduleService.class.getName(),
                ScheduleServiceImpl.class.getName())).loadScheduleList(1, new ScheduleListRequest("C1001"), schedules);
        // idle runs the posted service work, so schedules.result is filled before it is read.
        idle();
        ScheduleMo schedule = null;
        for (CinemaFilmMo film : schedules.result.films) {
            for (ScheduleMo s : film.schedules) {
                // The loops do not break. The null check keeps the first schedule, in film order,
                // that is not stopSold.
                if (schedule == null && !s.stopSold) {
                    schedule = s;
                }
            }
        }
        OrderService orders = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
                OrderServiceImpl.class.getName());
        Answer<LockSeatMo> lock = new Answer<>();
        // Locks two seats of that schedule; the seat string separates them with a pipe.
        orders.lockSeats(1, schedule.scheduleId, "5-6|5-7", lock);
        idle();
        Answer<PayInfoMo> payInfo = new Answer<>();
        // Pay info is requested for the lock order just made; the call depends on the lock having
        // succeeded.
        orders.getPayInfo(1, "C1001", lock.result.lockOrderId, null, payInfo);
        idle();
        // C1001 as the back end answers it, which says whether it takes member cards
        CinemaMo cinema = StartJobsTest.first("cinema.getCinemas", "{cityCode:'330100'}", null, CinemaMo.class);
        // The extra keys, including "schudele", must match what the privilege page reads. Both
        // load flags are true, so the page fetches the coupon and online-coupon lists.
        return new Intent().putExtra("payinfo", new PayInfoVo(payInfo.result)).putExtra("selectCinema", new CinemaVo(cinema))
                .putExtra("lockSeatBack", new LockSeatsVo(lock.result)).putExtra("schudele", new ScheduleVo(schedule))
                .putExtra("needLoadCoupon", true).putExtra("needLoadOnlineCoupon", true);
    }

    /** As between two screens on a device: the extras are copies, not the sender's objects. */
    public static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The position is rewound to 0 before reading; without this, createFromParcel would start
        // at the end of what was written.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // Recycling returns the Parcel to the pool once the copy has been read out.
        parcel.recycle();
        return copy;
    }

    static SelectPrivilegeActivity openPrivileges(Intent intent) {
        SelectPrivilegeActivity activity = Robolectric.buildActivity(SelectPrivilegeActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static RecyclerView recycler(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static void tapRow(Activity activity, int id, int position) {
        RecyclerView list = recycler(activity, id);
        // The list is measured at a fixed 4000 pixels wide and at most 800 pixels tall, then laid
        // out. Without a layout, findViewByPosition finds no attached child, and rows past the
        // height stay unlaid.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 4000, list.getMeasuredHeight());
        tap(list.getLayoutManager().findViewByPosition(position));
    }

    /** The privilege page as the confirm page's 优惠 row opens it. */
    static SelectPrivilegeActivity openPrivileges(ConfirmOrderActivity confirm) {
        confirm.binding.selectFavLayout.performClick();
        // The started intent is copied before the privilege page is built, so that page never
        // shares objects with the confirm page.
        return openPrivileges(parcelled(shadowOf(confirm).getNextStartedActivity()));
    }

    /** What the privilege page hands back reaches the confirm page. */
    static void handBack(SelectPrivilegeActivity privileges, ConfirmOrderActivity confirm) {
        // idle lets the privilege page finish its posted work before its result is read.
        idle();
        // The privilege page's own intent stands in as the request intent the confirm page is
        // answering.
        shadowOf(confirm).receiveResult(privileges.getIntent(), Activity.RESULT_OK, parcelled(shadowOf(privileges).getResultIntent()));
    }

    /** The row in the given list of the privilege page is chosen and handed back to the confirm page. */
    static void choosePrivilege(ConfirmOrderActivity confirm, int listId, int position) {
        SelectPrivilegeActivity privileges = openPrivileges(confirm);
        tapRow(privileges, listId, position);
        confirmButton(privileges).performClick();
        handBack(privileges, confirm);
    }

    static Button confirmButton(Activity activity) {
        return Screens.button(activity.findViewById(android.R.id.content), "确定");
    }

    /** The bottom bar's deduction, left of the confirm button. */
    static String priceText(SelectPrivilegeActivity activity) {
        // The deduction text is the first child of the confirm button's parent.
        return ((TextView) ((ViewGroup) confirmButton(activity).getParent()).getChildAt(0)).getText().toString();
    }

    @Test
    public void myECouponsListBindAScannedCodeAndClose() {
        MineCouponsActivity activity = Robolectric.buildActivity(MineCouponsActivity.class, new Intent()).setup().get();
        idle();
        ListView list = Screens.first(activity.findViewById(android.R.id.content), ListView.class);
        // The signed-in user starts with two e-coupons, and the get button is hidden.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.amc_bun_get).getVisibility());
        // Tapping the first row opens a dialog titled with that coupon's name.
        tap(list.getChildAt(0));
        assertEquals("满50减10电子券", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        tap(withText(activity.findViewById(android.R.id.content), "立即绑定"));
        edit(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).setText("NOPE0001");
        // An unknown code is rejected with a toast, and the list keeps its count.
        confirm();
        assertEquals("券码不存在", ShadowToast.getTextOfLatestToast());
        // a code scanned from the open dialog (request 1001) fills it
        tap(withText(activity.findViewById(android.R.id.content), "立即绑定"));
        // The presenter gets the scanner's result directly, as request 1001 with the code under
        // KEY_BAR_CODE_RESULT, so no scanner page runs.
        activity.getPresenter().onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("KEY_BAR_CODE_RESULT", "OL99990002"));
        assertEquals("OL99990002", edit(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).getText().toString());
        confirm();
        // Binding assigns the coupon's back end row to the signed-in user U1001, and the list
        // reloads to three rows.
        assertEquals("U1001", Backend.getInstance().getWorld().find("onlineCoupons", "couponCode", "OL99990002").getString("userId"));
        assertEquals(3, list.getAdapter().getCount());

        tap(withText(activity.findViewById(android.R.id.content), "←"));
        // The back arrow finishes the page with RESULT_OK, not RESULT_CANCELED.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void couponCodesForAnOrderAreCheckedAndHandedBack() {
        SelectPrivilegeActivity privileges = openPrivileges(privilegeIntent());
        tap(withText(privileges.findViewById(android.R.id.content), "添加优惠券"));
        Intent intent = parcelled(shadowOf(privileges).getNextStartedActivity());
        assertEquals(CouponAddActivity.class.getName(), intent.getComponent().getClassName());
        CouponAddActivity add = Robolectric.buildActivity(CouponAddActivity.class, intent).setup().get();
        idle();
        EditText code = edit(add.findViewById(R.id.cl_vou_edittext));
        // VC2001 is accepted; the same code again is refused as already added; VC2002 is refused
        // as used. The list stays at one row after both refusals.
        code.setText("VC2001");
        tap(confirmButton(add));
        assertEquals(1, add.binding.couponList.getAdapter().getItemCount());
        tap(confirmButton(add));
        assertEquals("该券码已添加", ShadowToast.getTextOfLatestToast());
        code.setText("VC2002");
        tap(confirmButton(add));
        assertEquals("该券已使用", ShadowToast.getTextOfLatestToast());
        assertEquals(1, add.binding.couponList.getAdapter().getItemCount());

        tap(withText(add.findViewById(android.R.id.content), "←"));
        // On this page the back arrow opens CouponListActivity instead of finishing.
        assertEquals(CouponListActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        tap(withText(add.findViewById(android.R.id.content), "确定"));
        assertTrue(add.isFinishing());
        Intent result = parcelled(shadowOf(add).getResultIntent());
        // The result carries the added codes as a serialized ArrayList under addedCouponList.
        ArrayList<CouponVo> added = (ArrayList<CouponVo>) result.getSerializableExtra("addedCouponList");
        assertEquals("VC2001", added.get(0).getCouponCode());

        shadowOf(privileges).receiveResult(intent, Activity.RESULT_OK, result);
        idle();
        // The privilege page's coupon list grows from its two loaded rows to three once the result
        // arrives.
        assertEquals(3, recycler(privileges, R.id.asp_recycler_coupon).getAdapter().getItemCount());

        // A second page built from the same intent shows that closing hands back RESULT_CANCELED
        // and no list.
        CouponAddActivity cancelled = Robolectric.buildActivity(CouponAddActivity.class, intent).setup().get();
        idle();
        tap(withText(cancelled.findViewById(android.R.id.content), "关闭"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void aListedCouponCanBeChosenForTheOrder() {
        Intent order = privilegeIntent();
        // The order is built before the reset. The privilege page then opens on the reset data,
        // and the user signs in again only after it has opened.
        Backend.reset();
        SelectPrivilegeActivity privileges = openPrivileges(order);
        signIn("13800000001", "star123456");
        tap(withText(privileges.findViewById(android.R.id.content), "添加优惠券"));
        Intent addIntent = parcelled(shadowOf(privileges).getNextStartedActivity());
        CouponAddActivity add = Robolectric.buildActivity(CouponAddActivity.class, addIntent).setup().get();
        idle();
        tap(withText(add.findViewById(android.R.id.content), "←"));
        Intent choice = parcelled(shadowOf(add).getNextStartedActivity());
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class, choice).setup().get();
        idle();
        ListView rows = list.findViewById(R.id.list_coupons);
        assertEquals(1, rows.getAdapter().getCount());
        // The list adapter's items are the coupon names themselves.
        assertEquals("5元观影代金券", rows.getAdapter().getItem(0));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        assertTrue(list.isFinishing());

        // The list page's result, once parcelled, adds the chosen coupon to the add page's list.
        shadowOf(add).receiveResult(choice, Activity.RESULT_OK, parcelled(shadowOf(list).getResultIntent()));
        idle();
        assertEquals(1, add.binding.couponList.getAdapter().getItemCount());

        // the privilege page hands no code list when it lists no vouchers; a chosen coupon is
        // added all the same
        addIntent.getBundleExtra("bundle").remove("allCouponCodeList");
        CouponAddActivity withoutCodes = Robolectric.buildActivity(CouponAddActivity.class, addIntent).setup().get();
        idle();
        tap(withText(withoutCodes.findViewById(android.R.id.content), "←"));
        // The earlier list page's result is reused as the answer to this page's request.
        shadowOf(withoutCodes).receiveResult(shadowOf(withoutCodes).getNextStartedActivity(), Activity.RESULT_OK, parcelled(shadowOf(list).getResultIntent()));
        idle();
        assertEquals(1, withoutCodes.binding.couponList.getAdapter().getItemCount());
    }

    @Test
    public void anECouponCodeIsAddedToTheOrder() {
        SelectPrivilegeActivity privileges = openPrivileges(privilegeIntent());
        int rows = recycler(privileges, R.id.asp_recycler_online_coupon).getAdapter().getItemCount();
        tap(withText(privileges.findViewById(android.R.id.content), "添加在线优惠券"));
        Intent intent = parcelled(shadowOf(privileges).getNextStartedActivity());
        CouponAddActivity add = Robolectric.buildActivity(CouponAddActivity.class, intent).setup().get();
        idle();
        edit(add.findViewById(R.id.cl_vou_edittext)).setText("OL88880001");
        tap(confirmButton(add));
        // OL88880001 is already listed on the privilege page, so adding it is refused.
        assertEquals("该券码已添加", ShadowToast.getTextOfLatestToast());
        edit(add.findViewById(R.id.cl_vou_edittext)).setText("OL99990001");
        tap(confirmButton(add));
        tap(withText(add.findViewById(android.R.id.content), "确定"));

        shadowOf(privileges).receiveResult(intent, Activity.RESULT_OK, parcelled(shadowOf(add).getResultIntent()));
        idle();
        // The new code lands in the online-coupon list, one row past its earlier count.
        assertEquals(rows + 1, recycler(privileges, R.id.asp_recycler_online_coupon).getAdapter().getItemCount());
        // a chosen e-coupon shows as chosen
        tapRow(privileges, R.id.asp_recycler_online_coupon, 1);
        View chosen = recycler(privileges, R.id.asp_recycler_online_coupon).getLayoutManager().findViewByPosition(1);
        // The row must be selected and have a stateful background, so the selection can show.
        assertTrue(chosen.isSelected() && chosen.getBackground().isStateful());
    }

    @Test
    public void choosingPrivilegesUpdatesTheDeductionAndConfirmingHandsThemBack() {
        SelectPrivilegeActivity activity = openPrivileges(privilegeIntent());
        assertEquals(2, recycler(activity, R.id.asp_recycler_favourable).getAdapter().getItemCount());
        assertEquals(2, recycler(activity, R.id.asp_recycler_coupon).getAdapter().getItemCount());
        assertTrue(recycler(activity, R.id.asp_recycler_online_coupon).getAdapter().getItemCount() >= 2);
        // With nothing chosen, the deduction reads zero.
        assertEquals("-￥0", priceText(activity));

        tapRow(activity, R.id.asp_recycler_favourable, 1);
        // Choosing favourable row 1 deducts 19.5 for the two seats.
        assertEquals("-￥19.5", priceText(activity));
        // Row 0 is the no-privilege choice, shown with an empty mark once row 1 is chosen.
        assertEquals("不使用优惠|○|", texts(recycler(activity, R.id.asp_recycler_favourable).getLayoutManager().findViewByPosition(0)));
        tapRow(activity, R.id.asp_recycler_coupon, 1);
        // Choosing coupon row 1 changes the shown deduction to 5, not 19.5 plus 5.
        assertEquals("-￥5", priceText(activity));

        tap(confirmButton(activity));
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertNotNull(result.getSerializableExtra("payinfo"));
        ArrayList<CouponVo> coupons = (ArrayList<CouponVo>) result.getSerializableExtra("allCouponCodeList");
        // The handed-back list keeps the tapped coupon's selected flag at index 1.
        assertTrue(coupons.get(1).selected);
    }

    @Test
    public void bindingACardAndAFailedListsRetry() {
        Intent intent = privilegeIntent();
        SelectPrivilegeActivity activity = openPrivileges(intent);
        tap(withText(activity.findViewById(android.R.id.content), "立即绑定"));
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberCardBindActivity.class.getName(), bind.getComponent().getClassName());
        // A RESULT_OK from the bind page, even with no data, makes the privilege page finish and
        // ask its caller to refresh.
        shadowOf(activity).receiveResult(bind, Activity.RESULT_OK, null);
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("needRefresh", false));

        Backend.reset();
        // After the reset, the page opens on a fresh back end without the sign-in that setUp made,
        // and its coupon list loads nothing.
        SelectPrivilegeActivity failed = openPrivileges(intent);
        assertEquals(0, recycler(failed, R.id.asp_recycler_coupon).getAdapter().getItemCount());
        // The retry view is the third child of the coupon list's parent.
        View retry = ((ViewGroup) recycler(failed, R.id.asp_recycler_coupon).getParent()).getChildAt(2);
        assertEquals(View.VISIBLE, retry.getVisibility());
        signIn("13800000001", "star123456");
        tap(retry);
        assertEquals(View.GONE, retry.getVisibility());
        // Once the user is signed in again, retry hides itself, loads both coupons and leaves the
        // page open.
        assertEquals(2, recycler(failed, R.id.asp_recycler_coupon).getAdapter().getItemCount());
        assertFalse(failed.isFinishing());
    }
}
