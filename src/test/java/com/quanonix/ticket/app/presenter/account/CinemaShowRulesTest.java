/*
 * Checks the show-time rules of the cinema show page against schedule lists built relative to the
 * current clock. setUp calls Backend.reset, opens the page for cinema C1001 and keeps its
 * presenter. Each test then calls load, which replaces the presenter's schedule list with one film
 * and selects the first date, so every assertion starts from date index 0.
 */
package com.quanonix.ticket.app.presenter.account;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.ErrorStateVo;
import com.quanonix.ticket.app.ui.activity.CinemaShowActivity;
import com.quanonix.ticket.app.ui.activity.CinemaShowJobsTest;
import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.biz.model.ScheduleListMo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * The show-time rules: a day whose shows are over points at the next day with shows, and a show
 * too close to its start is no longer sold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class CinemaShowRulesTest {

    static final long HOUR = 3600000L;
    CinemaShowActivity page;
    CinemaShowPresenter presenter;

    @Before
    public void setUp() {
        Backend.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaShowActivity.class);
        intent.putExtra("selectCinema", CinemaShowJobsTest.cinema("C1001"));
        page = Robolectric.buildActivity(CinemaShowActivity.class, intent).setup().get();
        idle();
        presenter = page.getPresenter();
    }

    /** One film whose shows start at the given times (ms from now), sales closing 15 minutes before. */
    void load(long... fromNow) {
        StringBuilder schedules = new StringBuilder();
        for (int i = 0; i < fromNow.length; i++) {
            // Schedule i gets the id S plus i and a show time of now plus its offset, so with
            // offsets of -48h and +48h S0 is two days past and S1 two days ahead.
            schedules.append(i > 0 ? "," : "").append("{\"scheduleId\":\"S").append(i).append("\",\"hallName\":\"1号厅\",\"price\":\"3000\",\"showTime\":")
                    .append(System.currentTimeMillis() + fromNow[i]).append('}');
        }
        // beforeSoldTime of 900000 ms is the 15-minute sales close the second test runs against.
        presenter.onScheduleListLoaded(JSON.parseObject("{\"films\":[{\"filmId\":\"F9\",\"filmName\":\"测试片\",\"schedules\":[" + schedules
                + "]}],\"beforeSoldTime\":900000}", ScheduleListMo.class));
        presenter.selectDate(0);
    }

    @Test
    public void aDayWithNoShowsLeftPointsAtTheNextDayWithShows() {
        // the first day's show is over by now; the other day has one to come
        load(-2 * 24 * HOUR, 2 * 24 * HOUR);
        // S0 is over and alone on the first date, so that date has nothing to show while a later
        // one does.
        assertFalse(presenter.hasSchedules.get());
        assertTrue(presenter.hasNextDate.get());
        presenter.selectNextAvailableDate();
        assertTrue(presenter.hasSchedules.get());
        // The jump lands on index 1, the date of S1.
        assertEquals(1, presenter.selectedDateIndex);
        assertEquals("S1", presenter.scheduleList.get().items.get(0).getScheduleId());
    }

    @Test
    public void aShowStartingWithinTheSalesCloseIsNotSold() {
        // A show 10 minutes away is inside the 15-minute close, so picking it shows the
        // stopped-sale state and starts no activity.
        load(10 * 60000L);
        new ScheduleItemClickListener(presenter).onItemSelected(0);
        assertEquals("场次已停售", ((ErrorStateVo) presenter.emptyState.get()).getTitle());
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        // Three hours out is past the close, so the same pick on the reloaded list opens the seat
        // page.
        load(3 * HOUR);
        new ScheduleItemClickListener(presenter).onItemSelected(0);
        assertEquals(SeatActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
