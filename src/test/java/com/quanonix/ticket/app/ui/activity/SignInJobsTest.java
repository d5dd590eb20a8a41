/*
 * Tests the sign-in pages with a LoginListener that appends each callback to heard, so a test
 * asserts exactly which callbacks came, in order. openSignIn calls LoginManager.login(true,
 * caller), takes the intent that call started on the application, resolves it through the package
 * manager to check which activity handles it, and builds that activity with the resolved class
 * set. view picks the n-th view of a type in depth-first layout order and text finds the visible
 * view showing a string resource. Pages not reached through the login call are built directly with
 * Robolectric.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.listener.LoginListener;
import com.quanonix.ticket.common.preference.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in: the pages of LoginPresenter, opened the way the "my" tab opens them (LoginManager.login(true, ...)).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class SignInJobsTest {

    /**
     * JUnit makes a new test instance per test method, so heard starts empty in each test.
     */
    final List<String> heard = new ArrayList<>();

    final LoginListener caller = new LoginListener() {
        public void onLoginSuccess() { heard.add("success"); }
        public void onLoginFailed() { heard.add("failed"); }
        public void onLoginCancelled() { heard.add("cancelled"); }
    };

    @Before
    public void setUp() {
        Backend.reset();
        LoginManager.getInstance().logout();
    }

    /**
     * Screens.views also collects hidden views, so the index counts them too; too high an index
     * throws.
     */
    static <T extends View> T view(Activity a, Class<T> type, int index) {
        return views(a.getWindow().getDecorView(), type, new ArrayList<T>()).get(index);
    }

    static TextView text(Activity a, int resId) {
        // Only visible views are searched; a string no visible view shows gives null.
        return (TextView) Screens.withText(a.getWindow().getDecorView(), a.getString(resId));
    }

    /** The sign-in page the "my" tab opens: LoginManager.login(true, ...) starts the config's login action. */
    <T extends Activity> T openSignIn(Class<T> expected) {
        LoginManager.getInstance().login(true, caller);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // resolveActivity with no flags returns null when nothing handles the intent, which would
        // fail on the next line.
        ResolveInfo page = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(expected.getName(), page.activityInfo.name);
        // Setting the resolved class name gives the built activity the explicit intent it would
        // have been launched with.
        T activity = Robolectric.buildActivity(expected, intent.setClassName(app, page.activityInfo.name)).setup().get();
        idle();
        return activity;
    }

    @Test
    public void passwordSignInClosesWithSuccessAndTheCallerHearsIt() {
        LoginUserPhoneActivity page = openSignIn(LoginUserPhoneActivity.class);
        view(page, EditText.class, 0).setText("13800000001");
        view(page, EditText.class, 1).setText("star123456");
        // Button 0, the first button in layout order, submits phone and password.
        view(page, Button.class, 0).performClick();
        idle();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Exactly one success callback reached the caller, with no failure before it.
        assertEquals("[success]", heard.toString());
        assertEquals("小星", LoginManager.getInstance().getLoginUser().nickname);
        PreferenceUtil prefs = PreferenceUtil.getInstance(page);
        // A successful sign-in sets these flags so the cinema, show and film lists reload.
        assertTrue(prefs.getBoolean("needRefreshMainCinemaList", false));
        assertTrue(prefs.getBoolean("needRefreshCinemaShowList", false));
        assertTrue(prefs.getBoolean("needRefreshFilmShow", false));
        assertEquals("13800000001", prefs.getString("userPhone"));
    }

    @Test
    public void wrongPasswordShowsTheBackEndsMessage() {
        LoginUserPhoneActivity page = openSignIn(LoginUserPhoneActivity.class);
        view(page, EditText.class, 0).setText("13800000001");
        view(page, EditText.class, 1).setText("wrong123");
        view(page, Button.class, 0).performClick();
        idle();

        assertFalse(page.isFinishing());
        assertFalse(LoginManager.getInstance().isLoggedIn());
        // The back end's error text is shown in a dialog and the page stays open.
        assertEquals("手机号或密码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void phoneAndPasswordAreCheckedBeforeSending() {
        LoginUserPhoneActivity page = openSignIn(LoginUserPhoneActivity.class);
        // Both fields are empty, so the page stops at a toast; no idle is needed because nothing
        // is sent.
        view(page, Button.class, 0).performClick();
        assertEquals(page.getString(com.quanonix.ticket.R.string.phone_pass_not_null), ShadowToast.getTextOfLatestToast());

        // A ten-digit number fails the page's phone format check, again before any request.
        view(page, EditText.class, 0).setText("2380000000");
        view(page, EditText.class, 1).setText("star123456");
        view(page, Button.class, 0).performClick();
        assertEquals(page.getString(com.quanonix.ticket.R.string.phone_type_fail), ShadowToast.getTextOfLatestToast());
        // Idle afterwards shows that no request signed the account in.
        idle();
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void quickSignInWithTheSmsCode() {
        // Built directly rather than through openSignIn, so no caller listener is registered.
        LoginQuickActivity page = Robolectric.buildActivity(LoginQuickActivity.class).setup().get();
        view(page, EditText.class, 0).setText("13800000002");
        Button codeButton = view(page, Button.class, 0);
        codeButton.performClick();
        // Advancing the main looper 1.5 seconds runs the countdown's first tick, so the button
        // shows 59.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertEquals("59", codeButton.getText().toString());
        // The code the backend recorded for this phone and purpose is read back, as the message
        // would deliver it.
        String code = Backend.getInstance().sentCode("13800000002", "QUICK_LOGIN");

        // The wrong code is guaranteed to differ: 111111 when the real code is 000000, otherwise
        // 000000.
        view(page, EditText.class, 1).setText("000000".equals(code) ? "111111" : "000000");
        // Button 1 is the sign-in button; button 0 requested the code.
        view(page, Button.class, 1).performClick();
        idle();
        assertEquals("验证码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(LoginManager.getInstance().isLoggedIn());

        view(page, EditText.class, 1).setText(code);
        view(page, Button.class, 1).performClick();
        idle();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("阿光", LoginManager.getInstance().getLoginUser().nickname);
    }

    @Test
    public void theSignInPageOpensQuickSignInResetZoneAndRegister() {
        LoginUserPhoneActivity page = openSignIn(LoginUserPhoneActivity.class);
        ShadowActivity shadow = shadowOf(page);

        text(page, com.quanonix.ticket.R.string.forget_password).performClick();
        assertEquals(ResetPasswordActivity.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());

        text(page, com.quanonix.ticket.R.string.default_phone_country_zone).performClick();
        ShadowActivity.IntentForResult zone = shadow.getNextStartedActivityForResult();
        assertEquals(SelectCountryZoneActivity.class.getName(), zone.intent.getComponent().getClassName());
        SelectCountryZoneActivity zones = Robolectric.buildActivity(SelectCountryZoneActivity.class, zone.intent).setup().get();
        View second = zones.binding.listItems.getAdapter().getView(1, null, zones.binding.listItems);
        zones.binding.listItems.performItemClick(second, 1, 1);
        // The zone page's result is fed back to the sign-in page as if that page had returned, and
        // row 1 sets the zone to +852.
        shadow.receiveResult(zone.intent, shadowOf(zones).getResultCode(), shadowOf(zones).getResultIntent());
        assertEquals("+852", page.getPresenter().countryZone.get());

        text(page, com.quanonix.ticket.R.string.register).performClick();
        ShadowActivity.IntentForResult register = shadow.getNextStartedActivityForResult();
        assertEquals(UserRegisterActivity.class.getName(), register.intent.getComponent().getClassName());

        text(page, com.quanonix.ticket.R.string.quick_login).performClick();
        ShadowActivity.IntentForResult quick = shadow.getNextStartedActivityForResult();
        assertEquals(LoginQuickActivity.class.getName(), quick.intent.getComponent().getClassName());
        // A quick sign-in that returns OK also closes the sign-in page with OK.
        shadow.receiveResult(quick.intent, Activity.RESULT_OK, null);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    }

    @Test
    public void registeringSignsInWithTheNewAccount() {
        UserRegisterActivity page = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        view(page, EditText.class, 0).setText("13900000009");
        // Button 0 asks for a registration code; idle lets the backend record it before it is read
        // back.
        view(page, Button.class, 0).performClick();
        idle();
        view(page, EditText.class, 1).setText(Backend.getInstance().sentCode("13900000009", "REGISTER"));
        view(page, EditText.class, 2).setText("abc12345");
        view(page, Button.class, 1).performClick();
        idle();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("13900000009", LoginManager.getInstance().getLoginUser().mobile);
    }

    @Test
    public void headerBackCancelsSignIn() {
        LoginUserPhoneActivity page = openSignIn(LoginUserPhoneActivity.class);
        // The header back arrow is found by its icon-font string.
        text(page, com.quanonix.ticket.R.string.iconf_xiangzuojiantou).performClick();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertEquals("[cancelled]", heard.toString());
        // Cancelling leaves no signed-in user.
        assertNull(LoginManager.getInstance().getLoginUser());
    }
}
