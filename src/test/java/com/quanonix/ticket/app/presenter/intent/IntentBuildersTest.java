/*
 * Checks that four intent builders round-trip: each value set on a builder is written into an
 * intent, passed through parcelled, and comes back unchanged in the params object that the
 * matching fromIntent reader returns.
 */
package com.quanonix.ticket.app.presenter.intent;

import static com.quanonix.ticket.app.ui.activity.CouponJobsTest.parcelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The intent builders whose readers no screen calls yet: what each writes, its reader reads back
 * (after the intent went through a Parcel, as between activities).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class IntentBuildersTest {

    @Test
    public void eachBuilderIsReadBackByItsReader() {
        assertEquals("NEWS", ArticleTypeIntentBuilder.fromIntent(parcelled(ArticleTypeIntentBuilder.create().setArticleType("NEWS").build())).articleType);
        assertTrue(StartMainIntentBuilder.fromIntent(parcelled(StartMainIntentBuilder.create().setStartMainWhenBack(true).build())).startMainWhenBack);

        // Sets all four forward fields in one intent, so a reader that mixed up two of their keys
        // would fail one of the assertions below.
        ForwardParams forward = ForwardIntentBuilder.fromIntent(parcelled(ForwardIntentBuilder.create().setJustFinish(true)
                .setType("city").setForwardTarget("main").setSelectAllCities(false).build()));
        assertTrue(forward.justFinish);
        assertEquals("city", forward.type);
        assertEquals("main", forward.forwardTarget);
        assertFalse(forward.selectAllCities);

        // The cinema and film travel as view-model wrappers built from bare models that have only
        // their ids set. The assertions read those ids back through the wrappers' getters, so the
        // wrappers must survive parcelling along with the plain string extras.
        CinemaMo cinema = new CinemaMo();
        cinema.cinemaLinkId = "C1001";
        FilmSimpleMo film = new FilmSimpleMo();
        film.filmId = "F001";
        FilmScheduleParams schedule = FilmScheduleIntentBuilder.fromIntent(parcelled(FilmScheduleIntentBuilder.create()
                .setFilmId("F001").setDate("2024-05-01").setCinema(new CinemaVo(cinema)).setFilm(new FilmSimpleVo(film)).build()));
        assertEquals("F001", schedule.filmId);
        assertEquals("2024-05-01", schedule.date);
        assertEquals("C1001", schedule.cinema.getCinemaLinkId());
        assertEquals("F001", schedule.film.getFilmId());
    }
}
