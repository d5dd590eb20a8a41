/*
 * Drives three cinema flows through Robolectric against the in-process Backend, after setUp has
 * reset the data and chosen C1001. In the first test, the discovery tab's choose-cinema control
 * starts SelectCinemaActivity for a result. The test builds that screen from the captured intent,
 * switches between map and list, picks C1002 and feeds the result back to the main activity. The
 * second test opens a city with no cinemas and expects the refresh panel. The third test follows
 * the cinema detail page's address to CinemaMapActivity and its navigation row.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.pick;
import static com.quanonix.ticket.app.ui.activity.Screens.root;
import static com.quanonix.ticket.app.ui.activity.Screens.tap;
import static com.quanonix.ticket.app.ui.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.fragment.DiscoveryJobsTest;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.databinding.ActivitySelectCinemaMvvmBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Choosing a cinema on the map or list (from the discovery tab) and a cinema's place on the map
 * (from its detail page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class CinemaMapJobsTest {

    @Before
    public void setUp() {
        Screens.enableClicks();
        Backend.reset();
        // The cinema is chosen after the reset; the third test reads this choice back from
        // preferences.
        Screens.chooseCinema("C1001");
    }

    @Test
    public void discoveryChoosesACinemaOnTheSelectScreenAndReloadsForIt() {
        // Tab index 2 is the discovery tab that holds the choose-cinema control.
        NewMainActivity main = DiscoveryJobsTest.startMainOnTab(2);
        main.findViewById(R.id.icf_choose_cinema).performClick();
        idle();
        // The intent is kept for two uses: it builds the select screen, and it is passed back with
        // the result so the main activity matches it to its request.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectCinemaActivity.class.getName(), started.intent.getComponent().getClassName());

        // Robolectric does not launch started activities, so the select screen is built from the
        // captured intent.
        SelectCinemaActivity select = Robolectric.buildActivity(SelectCinemaActivity.class, started.intent).setup().get();
        idle();
        ActivitySelectCinemaMvvmBinding binding = select.binding;
        // The header mode's icon field carries the screen's title text.
        assertEquals("选择影院", select.getHeaderStyleMode().getIcon());
        assertEquals(3, binding.resultLv.getAdapter().getCount());
        assertTrue(texts(binding.resultLv).contains("星光影城(运河店)"));
        // the header's right icon shows the map instead of the list, and back again
        tap(select, select.getString(R.string.iconf_location));
        assertEquals(View.VISIBLE, binding.mapCinema.getVisibility());
        assertEquals(View.GONE, binding.resultLv.getVisibility());
        // The second tap returns to the list, so the pick below goes through a visible list.
        tap(select, select.getString(R.string.iconf_location));

        // Row order is not assumed, only that C1002 is in one of the first two rows. For example,
        // a list starting C1001, C1002 gives row 1.
        int row = select.getCinemas().get(0).getCinemaLinkId().equals("C1002") ? 0 : 1;
        pick(binding.resultLv, row);
        // Picking stores the whole CinemaVo under the preference key, then finishes with
        // RESULT_OK.
        assertEquals("C1002", PreferenceUtil.getObject(select, "com.quanonix.data.CINEMA_VO", CinemaVo.class).getCinemaLinkId());
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());

        // The main activity reloads for C1002 only after this hand-back and the idle that follows.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        idle();
        assertTrue(texts(root(main)).contains("单人套餐"));
    }

    @Test
    public void aCityWithoutCinemasShowsTheRefreshPanel() {
        // The intent carries only a city code; the back end data is expected to hold no cinemas
        // for it.
        Intent intent = new Intent().putExtra("selectCityCode", "440100");
        SelectCinemaActivity select = Robolectric.buildActivity(SelectCinemaActivity.class, intent).setup().get();
        idle();
        assertEquals(0, select.binding.resultLv.getAdapter().getCount());
        // An empty list keeps the refresh panel in its loading state, and the panel's title must
        // appear among the screen's texts.
        assertTrue(select.getRefresh().loading);
        assertTrue(texts(root(select)), texts(root(select)).contains(select.getRefresh().title));
    }

    @Test
    public void theCinemaDetailAddressShowsTheCinemaOnTheMap() {
        // The cinema chosen in setUp is read back, so the detail page and the later address check
        // use the same object.
        CinemaVo cinema = PreferenceUtil.getObject(RuntimeEnvironment.getApplication(), "com.quanonix.data.CINEMA_VO", CinemaVo.class);
        Activity detail = Robolectric.buildActivity(CinemaDetailActivity.class, CinemaIntentBuilder.create().setCinema(cinema).build()).setup().get();
        idle();
        detail.findViewById(R.id.tv_cinema_address).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CinemaMapActivity.class.getName(), next.getComponent().getClassName());

        CinemaMapActivity map = Robolectric.buildActivity(CinemaMapActivity.class, next).setup().get();
        idle();
        assertEquals(cinema.getAddress(), map.binding.tvCinemaPosition.getText().toString());
        // A split with limit -1 keeps trailing empty strings, so the number of pieces minus one
        // counts the occurrences. For example, "A x A" split on "A" gives three pieces, which
        // means two occurrences: the address is shown twice.
        assertEquals(2, texts(root(map)).split(cinema.getAddress(), -1).length - 1);
        // the position row navigates there (MapNavigatorTest: which map app)
        map.binding.layoutPosition.performClick();
        // With no map app present in the test environment, navigating shows the
        // install_gaode_baidu toast.
        assertEquals(map.getString(R.string.install_gaode_baidu), ShadowToast.getTextOfLatestToast());
    }
}
