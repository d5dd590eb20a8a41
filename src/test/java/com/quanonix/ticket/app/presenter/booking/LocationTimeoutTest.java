/*
 * Checks that LocationPresenter drops its location request once 12 seconds pass without a fix. The
 * timing comes from a TestScheduler rather than the wall clock.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;

import com.quanonix.ticket.app.base.TicketApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** A location request that gets no fix ends after 12 seconds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class LocationTimeoutTest {
    @After
    public void tearDown() {
        // Restores the default schedulers so the test clock doesn't leak into other tests.
        RxJavaHooks.reset();
    }

    @Test
    public void noFixWithinTwelveSecondsEndsTheWait() {
        TestScheduler clock = new TestScheduler();
        // Every new-thread scheduler is swapped for the test clock, so time moves only when the
        // test advances it.
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> clock);
        LocationPresenter presenter = new LocationPresenter();
        presenter.setActivity(Robolectric.buildActivity(Activity.class).get());
        presenter.onStart();
        clock.advanceTimeBy(11, TimeUnit.SECONDS);
        assertNotNull(presenter.requester);
        // 11 seconds keep the request alive; the 12th second ends it.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertNull(presenter.requester);
    }
}
