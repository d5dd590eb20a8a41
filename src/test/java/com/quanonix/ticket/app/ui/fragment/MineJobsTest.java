/*
 * Robolectric tests of the "my" tab of the main screen. openMyTab builds NewMainActivity through
 * an ActivityController kept in a field, taps the fourth tab and returns the tab fragment's
 * binding. The tests then pause and resume that controller around signing in or out, because the
 * tab shows the changed account only after the main screen resumes. Sign-in goes either through
 * the real login page, filled in from its EditText fields, or through the shared signIn helper
 * before the tab opens.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.activity.LoginUserPhoneActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardListActivity;
import com.quanonix.ticket.app.ui.activity.MineCardLevelActivity;
import com.quanonix.ticket.app.ui.activity.MineCouponsActivity;
import com.quanonix.ticket.app.ui.activity.MineMessagesActivity;
import com.quanonix.ticket.app.ui.activity.MinePointsActivity;
import com.quanonix.ticket.app.ui.activity.MyOrdersActivity;
import com.quanonix.ticket.app.ui.activity.NearbyActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.PersonalInfoActivity;
import com.quanonix.ticket.app.ui.activity.PointsHomeActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.app.ui.activity.ToCommentFilmsActivity;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.databinding.FragmentUserBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.signIn;
import static com.quanonix.ticket.app.ui.activity.Screens.texts;
import static com.quanonix.ticket.app.ui.activity.Screens.views;
import static com.quanonix.ticket.app.ui.activity.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "my" tab of the main screen (NewUserFragment, MinePresenter, AccountViewModel).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class MineJobsTest {

    /**
     * The controller is kept, not only the activity, so tests can pause and resume the main screen
     * as another screen comes and goes.
     */
    ActivityController<NewMainActivity> main;

    @Before
    public void setUp() {
        Backend.reset();
        // Every test starts signed out; the tests that need an account sign in themselves.
        LoginManager.getInstance().logout();
    }

    /** Starts the app and taps the "my" tab. */
    FragmentUserBinding openMyTab() {
        main = Robolectric.buildActivity(NewMainActivity.class).setup();
        idle();
        ViewGroup tabs = main.get().findViewById(R.id.tab_layout);
        // Child 3 of tab_layout is the "my" tab; the assertion below makes sure the tap really
        // showed it.
        tabs.getChildAt(3).performClick();
        idle();
        NewUserFragment tab = (NewUserFragment) main.get().getSupportFragmentManager().findFragmentByTag("user");
        assertTrue(tab.isVisible());
        return tab.binding;
    }

    @Test
    public void signedOutTheTabSignsInAndThenShowsTheAccount() {
        FragmentUserBinding tab = openMyTab();
        assertEquals(View.VISIBLE, tab.actionButton.getVisibility());
        assertEquals("", tab.nickname.getText().toString());

        tab.actionButton.performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The login intent is read from the application's record of started activities, not from
        // the main activity's.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Pausing the main screen before the login page starts matches what happens in the app,
        // and the later resume is what makes the tab refresh.
        main.pause();
        // setClass gives the intent an explicit component, so the login page can be built from it
        // directly.
        LoginUserPhoneActivity page = Robolectric.buildActivity(LoginUserPhoneActivity.class,
                intent.setClass(app, LoginUserPhoneActivity.class)).setup().get();
        // The fields are collected in layout order: the first takes the phone number and the
        // second the password.
        List<EditText> fields = views(page.getWindow().getDecorView(), EditText.class, new ArrayList<EditText>());
        fields.get(0).setText("13800000001");
        fields.get(1).setText("star123456");
        views(page.getWindow().getDecorView(), Button.class, new ArrayList<Button>()).get(0).performClick();
        idle();
        // A successful sign-in finishes the login page.
        assertTrue(page.isFinishing());
        main.resume();
        idle();

        // After the resume, the sign-in button is hidden and the tab shows the account's nickname,
        // level, points, counts and growth text.
        assertEquals(View.GONE, tab.actionButton.getVisibility());
        assertEquals("小星", tab.nickname.getText().toString());
        assertEquals("V2", tab.levelText.getText().toString());
        assertEquals("2600", tab.pointText.getText().toString());
        assertEquals("2", tab.cardCountText.getText().toString());
        assertEquals("2", tab.unreadCountText.getText().toString());
        assertEquals("成长值 1280", tab.growthInfo.getText().toString());
        assertEquals("评论可得10成长值", tab.commentTipText.getText().toString());
    }

    @Test
    public void signedInEachRowShowsItsFigureAndOpensTheScreenItsLabelNames() {
        signIn("13800000001", "star123456");
        FragmentUserBinding tab = openMyTab();
        // label, the figure shown after it in its row, the screen the row opens
        Object[][] rows = {{"积分", "2600|", MinePointsActivity.class}, {"电子券", "4|", MineCouponsActivity.class},
                {"我的订单", "", MyOrdersActivity.class}, {"周边", "", NearbyActivity.class},
                {"积分商城", "", PointsHomeActivity.class}, {"我的会员卡", "2|", MemberCardListActivity.class},
                {"待评价影片", "评论可得10成长值|", ToCommentFilmsActivity.class}, {"我的消息", "2|", MineMessagesActivity.class},
                {"我的等级", "V2|", MineCardLevelActivity.class}, {"⚙", "", SettingActivity.class}};
        for (Object[] row : rows) {
            View label = withText(tab.getRoot(), (String) row[0]);
            // Some labels carry their own click listener; for the rest, the row is the label's
            // parent.
            View tapped = label.hasOnClickListeners() ? label : (View) label.getParent();
            // The row's texts must end with the label and then its figure, each followed by '|'.
            // For example, the points row ends "积分|2600|", and a row with no figure ends "我的订单|".
            // The full texts are the failure message.
            assertTrue(texts(tapped), texts(tapped).endsWith(row[0] + "|" + row[1]));
            tapped.performClick();
            assertEquals(((Class<?>) row[2]).getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        }
        tab.avatar.performClick();
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingOutTakesTheAccountOffTheTab() {
        signIn("13800000001", "star123456");
        FragmentUserBinding tab = openMyTab();
        assertEquals("小星", tab.nickname.getText().toString());

        // Signing out while the main screen is paused and then resuming it mirrors a sign-out made
        // on another screen; the tab returns to its signed-out look, with the sign-in button
        // visible, an empty nickname and lockedLayout invisible.
        main.pause();
        LoginManager.getInstance().logout();
        main.resume();
        idle();

        assertEquals(View.VISIBLE, tab.actionButton.getVisibility());
        assertEquals("", tab.nickname.getText().toString());
        assertEquals(View.INVISIBLE, tab.lockedLayout.getVisibility());
    }
}
