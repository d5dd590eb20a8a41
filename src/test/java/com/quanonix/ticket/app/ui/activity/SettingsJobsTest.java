/*
 * Exercises SettingActivity built straight from an explicit intent, with the backend reset before
 * each test. openSettings builds a fresh page and idles it; tests act through the data-binding
 * fields and read the outcome from toasts, the PushAgent singleton, DebugHelper, the cache
 * directory and LoginManager.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.root;
import static com.quanonix.ticket.app.ui.activity.Screens.signIn;
import static com.quanonix.ticket.app.ui.activity.Screens.texts;
import static com.quanonix.ticket.app.ui.activity.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.helper.DebugHelper;
import com.quanonix.ticket.common.login.LoginManager;
import com.umeng.message.PushAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import backend.Backend;

/**
 * Settings, as the "my" tab opens them (MinePresenter.openSetting: an intent to SettingActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class SettingsJobsTest {

    @Before
    public void reset() {
        Backend.reset();
    }

    /**
     * Each call builds a new activity, which lets the push test check that a freshly opened page
     * shows the stored state, not the first page's.
     */
    static SettingActivity openSettings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        idle();
        return activity;
    }

    @Test
    public void thePushSwitchTurnsPushOffAndOnAndShowsHowItStands() {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity activity = openSettings();
        // The toggle shows an icon-font string, so on and off are compared through the iconf_open
        // and iconf_close resources.
        assertEquals(activity.getString(R.string.iconf_open), activity.binding.toggleIcon.getText().toString());
        assertTrue(PushAgent.getInstance(app).isEnabled());

        // The secondary action row is the push toggle; one click turns push off in PushAgent and
        // DebugHelper and flips the icon.
        activity.binding.layoutSecondaryAction.performClick();
        idle();
        assertFalse(PushAgent.getInstance(app).isEnabled());
        assertEquals(activity.getString(R.string.iconf_close), activity.binding.toggleIcon.getText().toString());
        assertEquals(activity.getString(R.string.iconf_close), openSettings().binding.toggleIcon.getText().toString());
        assertFalse(DebugHelper.isPushEnabled());

        // A second click turns push back on, leaving the PushAgent singleton enabled as the test
        // found it.
        activity.binding.layoutSecondaryAction.performClick();
        idle();
        assertTrue(PushAgent.getInstance(app).isEnabled());
    }

    @Test
    public void aboutShowsTheVersion() {
        SettingActivity activity = openSettings();
        activity.binding.layoutPrimaryAction.performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        idle();
        // The page's visible texts are the failure message, so a missing version shows what the
        // page held.
        assertTrue(texts(root(page)), texts(root(page)).contains("3.5.0"));
    }

    @Test
    public void theSettingsActionsCheckForAnUpdateClearTheCacheAndSignOut() throws IOException {
        // Signed in first, so the sign-out button at the end has a session to end.
        signIn("13800000001", "star123456");
        SettingActivity activity = openSettings();

        activity.binding.layoutUpdate.performClick();
        idle();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        // The file sits in a subdirectory of the cache, so clearing must remove nested content;
        // createNewFile returning true proves the file was absent before.
        File cached = new File(activity.getCacheDir(), "img/poster.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        // No idle before the check: the file is already gone when the click returns, so the
        // deletion runs inside the click.
        activity.binding.layoutCleanCache.performClick();
        assertFalse(cached.exists());
        assertEquals(activity.getString(R.string.clean_cache_success), ShadowToast.getTextOfLatestToast());

        // The submit button signs out; the page closes once the sign-out is handled.
        activity.binding.buttonSubmit.performClick();
        idle();
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertTrue(activity.isFinishing());
    }

    /** The settings header shows the version, and its exit closes the app's screens. */
    @Test
    public void theHeaderShowsTheVersionAndExits() {
        SettingActivity activity = openSettings();
        assertTrue(texts(root(activity)).contains(DebugHelper.getVersionName()));
        // withText returns null when no visible view shows the exit string, and the click would
        // then throw.
        withText(root(activity), activity.getString(R.string.exit)).performClick();
        assertTrue(activity.isFinishing());
    }
}
