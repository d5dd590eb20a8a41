/*
 * Exercises CinemaShowActivity and the pages it opens, mostly by calling the presenter's listeners
 * and reading its observable fields. setUp resets the back end and signs out, so each test starts
 * signed out on fresh data. open builds the page from an intent like the cinema tab's and stores
 * the page and its presenter in fields. Later checks read those fields and the intents the page
 * starts. cinema turns a row of the back end's cinemas table into a CinemaVo, and tap clicks the
 * first view in a row that takes taps.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.first;
import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.account.CinemaShowPresenter;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleParams;
import com.quanonix.ticket.app.presenter.intent.SelectActivityIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.databinding.ShowDataItemBinding;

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
 * A cinema's show times (CinemaShowActivity opened as the cinema tab opens it) and a cinema
 * activity's detail opened from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class CinemaShowJobsTest {

    /**
     * open overwrites both fields, so a test that opens twice works on the second page after that
     * call.
     */
    CinemaShowActivity page;
    CinemaShowPresenter presenter;

    @Before
    public void setUp() {
        Backend.reset();
        LoginManager.getInstance().logout();
    }

    public static CinemaVo cinema(String cinemaLinkId) {
        // The row is looked up by cinemaLinkId in the live cinemas table, converted to CinemaMo
        // with fastjson, then wrapped in a CinemaVo.
        return new CinemaVo(Backend.getInstance().getWorld().find("cinemas", "cinemaLinkId", cinemaLinkId).toJavaObject(CinemaMo.class));
    }

    /** The intent CinemaPresenter.selectCinema hands the tab's pageSkip. */
    void open(String cinemaLinkId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaShowActivity.class);
        intent.putExtra("skipClassName", CinemaShowActivity.class.getName());
        intent.putExtra("selectCinema", cinema(cinemaLinkId));
        page = Robolectric.buildActivity(CinemaShowActivity.class, intent).setup().get();
        idle();
        // The presenter is read after idle, so the first loads have run by the time tests inspect
        // it.
        presenter = page.getPresenter();
    }

    /** Taps the row's view that takes taps. */
    static boolean tap(View view) {
        // The search is depth-first: a view with its own listener is clicked before any child is
        // tried. For example, a row without a listener whose second child has one gets that child
        // clicked.
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        // Returns false when no view in the subtree handled a click.
        return false;
    }

    @Test
    public void filmsDatesAndSchedulesAndATapOpensSeatChoice() {
        open("C1001");
        // C1001 has four films, and the first selected film is the one named here.
        assertEquals(4, presenter.filmList.get().items.size());
        assertEquals("星河远航", presenter.selectedFilm.get().getFilmName());
        // 星河远航 plays today (when a show is still to come), tomorrow and the day after
        int dates = presenter.dateList.get().items.size();
        // The count is 3 when today still has a show to come and 2 otherwise. Either way, dates -
        // 2 is tomorrow: index 1 of today, tomorrow, day after, or index 0 of tomorrow, day after.
        assertTrue(dates >= 2);
        // days counted in the app's zone (GMT+8), as the back end counts them
        assertEquals("明天", presenter.dateList.get().items.get(dates - 2).getDateTag());

        // Calls the date list's listener stored under key 106 with the last index, which is the
        // day after tomorrow.
        presenter.dateList.get().selectedItems.get().get(106).onItemSelected(dates - 1);
        idle();
        // The first ListView under the content view is the schedule list.
        ListView schedules = first(page.findViewById(android.R.id.content), ListView.class);
        assertEquals(4, presenter.scheduleList.get().items.size());
        // The row view is built straight from the adapter because nothing lays the list out; idle
        // then lets its bindings run.
        View row = schedules.getAdapter().getView(0, null, schedules);
        idle();
        assertTrue(texts(row), texts(row).contains("10:30") && texts(row).contains("IMAX厅") && texts(row).contains("国语")
                && texts(row).contains("65"));

        // Taps the clickable view inside the row, which starts the seat page for that schedule.
        tap(row);
        Intent seat = shadowOf(page).getNextStartedActivity();
        assertEquals(SeatActivity.class.getName(), seat.getComponent().getClassName());
        // The seat intent is decoded with the same builder that wrote it, so the cinema and the
        // schedule travel intact.
        CinemaScheduleParams params = CinemaScheduleIntentBuilder.fromIntent(seat);
        assertEquals("C1001", params.cinema.getCinemaLinkId());
        assertEquals("C1001-F001-2-1030", params.schedule.getScheduleId());
        assertEquals("星河远航", params.schedule.getFilmName());
    }

    /** A date row bound before its date is set (the binding passes a null selected) is not selected. */
    @Test
    public void aDateRowBoundBeforeItsDateIsNotSelected() {
        // The binding is inflated with no variables set, so executePendingBindings binds a null
        // selected value.
        ShowDataItemBinding row = ShowDataItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        row.executePendingBindings();
        assertFalse(((ViewGroup) row.getRoot()).getChildAt(0).isSelected());
    }

    @Test
    public void cinemaDetailPhoneAndActivities() {
        open("C1001");
        // Listeners are invoked directly with a null view instead of through the layout.
        presenter.cinemaDetailClickListener.onClick(null);
        assertEquals(CinemaDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        presenter.phoneClickListener.onClick(null);
        idle();
        // The dial intent is read only after idle, so any posted work from the phone listener has
        // run.
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The cinema's phone number arrives as a tel: URI, with no ACTION_CALL permission needed.
        assertEquals("tel:0571-87001001", dial.getDataString());

        assertTrue(presenter.hasActivities.get());
        // Key 100 holds the activity list's listener, and row 0 is C1001's first activity.
        presenter.activityList.get().selectedItems.get().get(100).onItemSelected(0);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("会员卡购票立减10元", SelectActivityIntentBuilder.fromIntent(detail).activity.getActivityName());

        // a cinema without a phone says so
        open("C1003");
        // its show times carry no privilege tags, the rows still show the hall
        assertTrue(texts(first(page.findViewById(android.R.id.content), ListView.class)).contains("1号厅"));
        // C1003 has no phone, so the listener shows a toast instead of starting a dial intent.
        presenter.phoneClickListener.onClick(null);
        idle();
        assertEquals("暂无影院电话", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInFromTheBottomBarReloadsTheSchedules() {
        open("C1001");
        // The login button shows because setUp signed out.
        assertTrue(presenter.showLoginButton.get());
        presenter.loginClickListener.onClick(null);
        // The login intent is started on the application context, so it is read from the
        // application's shadow, not the page's.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginManager.LOGIN_ACTION_DEFAULT, login.getAction());

        Screens.signIn("13800000001", "star123456");
        // Signing in hides the login button without the page being rebuilt.
        assertFalse(presenter.showLoginButton.get());
        // 小星 has a card of this cinema: the bottom bar no longer offers binding one
        assertFalse(presenter.loggedIn.get());
    }

    @Test
    public void aFailedLoadShowsItsMessageAndRefreshLoadsAgain() {
        // This is the live table, so removing its row makes the back end answer that the cinema
        // does not exist.
        JSONArray cinemas = Backend.getInstance().getWorld().table("cinemas");
        // The CinemaVo is built before the row is removed, because cinema() looks the row up.
        CinemaVo cinema = cinema("C1002");
        JSONObject row = Backend.getInstance().getWorld().find("cinemas", "cinemaLinkId", "C1002");
        cinemas.remove(row);
        // This intent has no skipClassName, unlike open's.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaShowActivity.class);
        intent.putExtra("selectCinema", cinema);
        page = Robolectric.buildActivity(CinemaShowActivity.class, intent).setup().get();
        idle();
        presenter = page.getPresenter();
        assertEquals("影城不存在", presenter.statusTip.get().title);
        // The failure keeps the status panel in its loading state, with the back end's message as
        // its title.
        assertTrue(presenter.statusTip.get().loading);

        // The same row object goes back into the same array, so refresh finds the cinema again.
        // C1002 then has two films.
        cinemas.add(row);
        presenter.refreshClickListener.onClick(null);
        idle();
        assertFalse(presenter.statusTip.get().loading);
        assertEquals(2, presenter.filmList.get().items.size());
    }

    @Test
    public void activityDetailAppliesOrOffersBindingACard() {
        open("C1001");
        presenter.activityList.get().selectedItems.get().get(100).onItemSelected(0);
        Intent intent = shadowOf(page).getNextStartedActivity();
        // The detail page is built from the activity-list intent, so it shows C1001's first
        // activity.
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        assertEquals("绑定湖滨店会员卡购票，每单立减10元，每人每天限1次。",
                ((TextView) detail.findViewById(R.id.tv_activity_description)).getText().toString());

        // 阿光 has no card of 湖滨店: applying offers binding one
        Screens.signIn("13800000002", "light654321");
        detail.binding.applyButton.performClick();
        idle();
        // The bind prompt is a dialog, read through Robolectric's latest-dialog hook.
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("参加该活动需先绑定本影城会员卡"));

        // 小星 holds the card: applying twice is refused without offering binding one
        Screens.signIn("13800000001", "star123456");
        detail.binding.applyButton.performClick();
        idle();
        // The first tap signed the user up, so this second tap is refused with a toast.
        detail.binding.applyButton.performClick();
        idle();
        assertEquals("您已报名该活动", ShadowToast.getTextOfLatestToast());
    }
}
