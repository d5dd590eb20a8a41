/*
 * Checks the messages screen of the "my" tab against the Backend's messages records, opening it
 * with a plain intent. Each test resets the backend and signs in itself, so the chosen account
 * decides which messages load. The first test runs a full stop-and-return cycle before counting
 * rows, so a reload on return has to replace rows rather than add to them. The second walks the
 * empty state, the signed-out error and a refresh after signing in.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.endSession;
import static com.quanonix.ticket.app.ui.activity.Screens.first;
import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.root;
import static com.quanonix.ticket.app.ui.activity.Screens.signIn;
import static com.quanonix.ticket.app.ui.activity.Screens.tap;
import static com.quanonix.ticket.app.ui.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * My messages, as the "my" tab opens them (MinePresenter.openMineMessages: a plain intent).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class MessagesJobsTest {

    @Before
    public void reset() {
        // Only the backend is reset here; there is no teardown, so each test sets its own login.
        Backend.reset();
    }

    @Test
    public void theAccountsMessagesShowOnceEachAfterAReturnAndBackClosesWithOk() {
        signIn("13800000001", "star123456");
        ActivityController<MineMessagesActivity> controller = Robolectric.buildActivity(MineMessagesActivity.class, new Intent()).setup();
        idle();
        // The stop-restart-resume cycle reloads; the row count must still equal the backend's
        // count for U1001, so duplicated rows would fail.
        controller.pause().stop().restart().start().resume();
        idle();
        MineMessagesActivity activity = controller.get();
        ListView list = first(root(activity), ListView.class);
        int mine = Backend.getInstance().getWorld().where("messages", "userId", "U1001").size();
        assertEquals(mine, list.getAdapter().getCount());
        // The joined texts serve as the failure message so a miss shows what the list held.
        assertTrue(texts(list), texts(list).contains("出票成功"));
        assertFalse(texts(root(activity)).contains(activity.getString(R.string.no_message)));

        // The back arrow is found by its icon-font glyph text; tapping it finishes the screen with
        // RESULT_OK.
        tap(activity, activity.getString(R.string.iconf_xiangzuojiantou));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void noMessagesShowTheEmptyStateAndAFailureOffersARetry() {
        signIn("13800000002", "light654321");
        MineMessagesActivity activity = Robolectric.buildActivity(MineMessagesActivity.class, new Intent()).setup().get();
        idle();
        assertTrue(texts(root(activity)).contains(activity.getString(R.string.no_message)));

        // Without a session a new screen shows the login prompt as its error text.
        endSession();
        activity = Robolectric.buildActivity(MineMessagesActivity.class, new Intent()).setup().get();
        idle();
        assertTrue(texts(root(activity)).contains("请先登录"));

        signIn("13800000001", "star123456");
        // Refreshing the same screen after signing in loads the first account's three messages.
        tap(activity, activity.getString(R.string.refresh));
        assertFalse(texts(root(activity)).contains("请先登录"));
        assertEquals(3, first(root(activity), ListView.class).getAdapter().getCount());
    }
}
