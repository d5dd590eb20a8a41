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
import static com.quanonix.ticket.app.ui.activity.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "my" tab of the main screen (NewUserFragment, MinePresenter, AccountViewModel).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class MineJobsTest {

    ActivityController<NewMainActivity> main;

    @Before
    public void setUp() {
        Backend.reset();
        LoginManager.getInstance().logout();
    }

    /** Starts the app and taps the "my" tab. */
    FragmentUserBinding openMyTab() {
        main = Robolectric.buildActivity(NewMainActivity.class).setup();
        idle();
        ViewGroup tabs = main.get().findViewById(R.id.tab_layout);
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
        Intent intent = shadowOf(app).getNextStartedActivity();
        main.pause();
        LoginUserPhoneActivity page = Robolectric.buildActivity(LoginUserPhoneActivity.class,
                intent.setClass(app, LoginUserPhoneActivity.class)).setup().get();
        List<EditText> fields = views(page.getWindow().getDecorView(), EditText.class, new ArrayList<EditText>());
        fields.get(0).setText("13800000001");
        fields.get(1).setText("star123456");
        views(page.getWindow().getDecorView(), Button.class, new ArrayList<Button>()).get(0).performClick();
        idle();
        assertTrue(page.isFinishing());
        main.resume();
        idle();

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
    public void signedInEachButtonOpensItsScreen() {
        signIn("13800000001", "star123456");
        FragmentUserBinding tab = openMyTab();
        List<View> buttons = new ArrayList<>();
        for (View v : views(tab.getRoot(), View.class, new ArrayList<View>())) {
            if (v.hasOnClickListeners()) buttons.add(v);
        }
        Class<?>[] screens = {SettingActivity.class, PersonalInfoActivity.class, null, MinePointsActivity.class,
                MineCouponsActivity.class, MyOrdersActivity.class, NearbyActivity.class, PointsHomeActivity.class,
                MemberCardListActivity.class, ToCommentFilmsActivity.class, MineMessagesActivity.class,
                MineCardLevelActivity.class};
        assertEquals(screens.length, buttons.size());
        for (int i = 0; i < screens.length; i++) {
            buttons.get(i).performClick();
            Intent started = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(screens[i] == null ? null : screens[i].getName(),
                    started == null ? null : started.getComponent().getClassName());
        }
    }

    @Test
    public void signingOutTakesTheAccountOffTheTab() {
        signIn("13800000001", "star123456");
        FragmentUserBinding tab = openMyTab();
        assertEquals("小星", tab.nickname.getText().toString());

        main.pause();
        LoginManager.getInstance().logout();
        main.resume();
        idle();

        assertEquals(View.VISIBLE, tab.actionButton.getVisibility());
        assertEquals("", tab.nickname.getText().toString());
        assertEquals(View.INVISIBLE, tab.lockedLayout.getVisibility());
    }
}
