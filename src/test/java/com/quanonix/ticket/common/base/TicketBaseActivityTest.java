/*
 * Checks which lifecycle events TicketBaseActivity passes to the ActivityCallbacks that its page
 * returns from getPresenterInterface. PageActivity logs each callback into the shared static calls
 * list. The single test drives it through setup, an activity result, pause, save, stop and
 * destroy, then compares the log with the expected sequence.
 */
package com.quanonix.ticket.common.base;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.lifecycle.ActivityCallbacks;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A page's callbacks hear the lifecycle from TicketBaseActivity, except onStop and onDestroy,
 * which the header bindings use for the back icon and the right-hand action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketBaseApplication.class)
public class TicketBaseActivityTest {

    /**
     * Static because the anonymous callbacks inside PageActivity write to it; cleared at the start
     * of the test so nothing from an earlier run remains.
     */
    static final List<String> calls = new ArrayList<>();

    public static class PageActivity extends TicketBaseActivity<Object> {
        final ActivityCallbacks callbacks = new ActivityCallbacks() {
            public void onDestroy() { calls.add("onDestroy"); }
            public void onStop() { calls.add("onStop"); }
            public void onResume() { calls.add("onResume"); }
            public void onPause() { calls.add("onPause"); }
            public void onStart() { calls.add("onStart"); }
            public void onActivityResult(int requestCode, int resultCode, Intent data) { calls.add("onActivityResult " + requestCode); }
            public Bundle saveState(Bundle outState) { calls.add("saveState"); return outState; }
        };

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it is in place when the base class builds
            // its views.
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public ActivityCallbacks getPresenterInterface() {
            // Handing back the same callbacks instance each time is what lets every forwarded
            // event land in calls.
            return callbacks;
        }
    }

    @Test
    public void forwardsLifecycleButNotStopOrDestroy() {
        calls.clear();
        // setup takes the activity through create, start and resume, which produce the first two
        // entries of the log.
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class).setup();
        // Called directly on the activity; the request code 3 must appear in the log entry.
        controller.get().onActivityResult(3, -1, null);
        // stop and destroy are still driven here, so their absence from the log is what shows they
        // are not forwarded.
        controller.pause().saveInstanceState(new Bundle()).stop().destroy();

        assertEquals("[onStart, onResume, onActivityResult 3, onPause, saveState]", calls.toString());
    }
}
