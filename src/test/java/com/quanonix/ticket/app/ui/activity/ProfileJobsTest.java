/*
 * Tests the personal profile page and each page that edits one field, under Robolectric against
 * the Backend data with 13800000001 signed in. start builds each page from the intent its caller
 * would send, often withAccount, which carries an AccountVo of the signed-in user, and idles until
 * loading ends. An accepted edit is checked in two places: assertResult reads the finished page's
 * result code and one result extra, and account() reads the U1001 row to see what the page sent.
 * The nickname test also feeds the editor's result back into the profile with receiveResult to
 * check the round trip. The validation tests loop over refused inputs and compare each toast in
 * turn.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.SelectIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.preference.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.SignInJobsTest.text;
import static com.quanonix.ticket.app.ui.activity.SignInJobsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile and its edits, each page started with the extras its caller gives it, signed in as 13800000001.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class ProfileJobsTest {

    @Before
    public void setUp() {
        Screens.enableClicks();
        // The reset comes before signing in, so the sign-in and every edit start from the original
        // U1001 row.
        Backend.reset();
        Screens.signIn("13800000001", "star123456");
    }

    /**
     * Returns the back end's own U1001 row, read after an edit to see the value the page sent.
     */
    static JSONObject account() {
        return Backend.getInstance().getWorld().find("accounts", "userId", "U1001");
    }

    /** The intent the "my" tab's MinePresenter.openAccountInfo and the edit pages are given. */
    static Intent withAccount(Class<?> page) {
        // The AccountVo is built from the current login user, so a page given this intent starts
        // from the fields returned at sign-in.
        return new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("accountVo", new AccountVo(LoginManager.getInstance().getLoginUser()));
    }

    /**
     * The idle after setup lets the page's startup loading finish before the test reads its views.
     */
    static <T extends Activity> T start(Class<T> page, Intent intent) {
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Each accepted edit must finish the page with RESULT_OK; a null key skips the extra check for
     * pages whose result extras are not examined.
     */
    static void assertResult(Activity page, String key, Object value) {
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        if (key != null) {
            assertEquals(value, shadowOf(page).getResultIntent().getExtras().get(key));
        }
    }

    @Test
    public void theProfileShowsTheAccountAndItsBackCloses() {
        PersonalInfoActivity page = start(PersonalInfoActivity.class, withAccount(PersonalInfoActivity.class));

        assertEquals("小星", page.binding.tvNickname.getText().toString());
        assertEquals("女", page.binding.tvGender.getText().toString());
        assertEquals("1992-05-01", page.binding.tvBirthday.getText().toString());
        assertEquals("未婚", page.binding.tvMaritalStatus.getText().toString());
        assertEquals("杭州", page.binding.tvCity.getText().toString());
        assertEquals("13800000001", page.binding.tvMobile.getText().toString());
        assertEquals("xiaoxing@starlight.example", page.binding.tvEmail.getText().toString());
        assertEquals("互联网", page.binding.tvVocation.getText().toString());
        // The two children of the tag cloud are the account's two interests.
        assertEquals(2, page.binding.tagCloudInterest.getChildCount());

        // text is shared with SignInJobsTest and finds the view showing the given string; here
        // that is the back-arrow glyph, which closes the profile.
        text(page, R.string.iconf_xiangzuojiantou).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theNicknameIsSentAndHandedBackToTheProfile() {
        PersonalInfoActivity profile = start(PersonalInfoActivity.class, withAccount(PersonalInfoActivity.class));
        // The nickname row starts the editor for a result; its own intent is used to build the
        // editor, so the editor gets exactly the extras the profile gave it.
        profile.binding.layoutNickname.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult edit = shadowOf(profile).getNextStartedActivityForResult();
        ModifyUserNameActivity page = start(ModifyUserNameActivity.class, edit.intent);
        assertEquals("小星", page.binding.etUserName.getText().toString());

        page.binding.etUserName.setText("星星_2");
        text(page, R.string.ensure).performClick();
        idle();

        // One tap on ensure must both send the name to the back end and return it under userName.
        assertResult(page, "userName", "星星_2");
        assertEquals("星星_2", account().getString("nickname"));
        // receiveResult hands the editor's code and intent to the profile as a real activity
        // result would; the profile must then update both its label and the login user.
        shadowOf(profile).receiveResult(edit.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        idle();
        assertEquals("星星_2", profile.binding.tvNickname.getText().toString());
        assertEquals("星星_2", LoginManager.getInstance().getLoginUser().nickname);
    }

    @Test
    public void aNicknameMustBeOneToEightAllowedCharacters() {
        ModifyUserNameActivity page = start(ModifyUserNameActivity.class, withAccount(ModifyUserNameActivity.class));
        // Each pair is a name and its expected toast: two spaces count as too short, nine
        // characters are over the limit, and the space and the bang are not allowed.
        String[][] refused = {{"  ", page.getString(R.string.user_name_length_insufficient)},
                {"123456789", page.getString(R.string.user_name_length_over)},
                {"星 星!", page.getString(R.string.illegal_user_name)}};
        for (String[] name : refused) {
            page.binding.etUserName.setText(name[0]);
            text(page, R.string.ensure).performClick();
            idle();
            assertEquals(name[1], ShadowToast.getTextOfLatestToast());
        }
        // After all three refusals the page is still open and the back end still has the old
        // nickname.
        assertFalse(page.isFinishing());
        assertEquals("小星", account().getString("nickname"));
    }

    /**
     * Fills the old, new and confirm fields, then clicks the submit button by id.
     */
    void changePassword(ModifyPasswordActivity page, String old, String first, String second) {
        page.binding.etOldPassword.setText(old);
        page.binding.etNewPassword.setText(first);
        page.binding.etConfirmPassword.setText(second);
        page.findViewById(R.id.btn_modify_pass).performClick();
        idle(); // also lets ButterKnife's debounced clicks through again
    }

    @Test
    public void aChangedPasswordSignsOutAndAsksForSignInAgain() {
        ModifyPasswordActivity page = start(ModifyPasswordActivity.class, new Intent());
        // A wrong old password gets past the page's own checks, and the back end's refusal message
        // is shown as the toast.
        changePassword(page, "wrong1", "newpass1", "newpass1");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        changePassword(page, "star123456", "newpass1", "newpass1");
        assertEquals(page.getString(R.string.modify_password_success), ShadowToast.getTextOfLatestToast());
        // Success closes the page and signs the user out; signing in again with the new password
        // proves that the back end stored it.
        assertTrue(page.isFinishing());
        assertFalse(LoginManager.getInstance().isLoggedIn());
        // The login screen is started through the application rather than the page, so its intent
        // is read from the application's shadow.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.quanonix.ticket.login", login.getAction());
        Screens.signIn("13800000001", "newpass1");
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void aNewPasswordIsCheckedBeforeItIsSent() {
        ModifyPasswordActivity page = start(ModifyPasswordActivity.class, new Intent());
        // The rows are an empty old password, an underscore, five characters, nineteen characters
        // and a confirmation that does not match; none of them may close the page or sign the user
        // out.
        String[][] refused = {{"", "newpass1", "newpass1", page.getString(R.string.old_password_not_null)},
                {"star123456", "new_pass1", "new_pass1", page.getString(R.string.password_type_fail)},
                {"star123456", "abc12", "abc12", page.getString(R.string.password_length_fail)},
                {"star123456", "abcdefghij123456789", "abcdefghij123456789", page.getString(R.string.password_length_fail)},
                {"star123456", "newpass1", "newpass2", page.getString(R.string.new_password_ensure_new_password_not_equal)}};
        for (String[] p : refused) {
            changePassword(page, p[0], p[1], p[2]);
            assertEquals(p[3], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(page.isFinishing());
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void aPhoneIsTypedOrPickedFromTheHistoryAndHandedBack() {
        // The stored string must yield two history entries, as the adapter count checks.
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).putString("phoneList", "13900000001‚‗‚13900000002");
        ModifyPhoneActivity page = start(ModifyPhoneActivity.class, new Intent());
        ListView history = page.binding.lvHistory;
        assertEquals(2, history.getAdapter().getCount());

        // Picking history row 1 fills the phone field with that number, and the clear button then
        // empties it.
        history.performItemClick(history.getAdapter().getView(1, null, history), 1, 1);
        assertEquals("13900000002", page.binding.etPhone.getText().toString());
        page.binding.clearText.performClick();
        idle();
        assertEquals("", page.binding.etPhone.getText().toString());

        page.binding.etPhone.setText("13700000003");
        // finish returns the typed number under phone and appends it to the saved history after
        // the two existing entries.
        text(page, R.string.finish).performClick();
        assertResult(page, "phone", "13700000003");
        assertEquals(Arrays.asList("13900000001", "13900000002", "13700000003"), page.loadList("phoneList"));
    }

    @Test
    public void theEmailIsSentAndHandedBack() {
        ModifyEmailActivity page = start(ModifyEmailActivity.class, new Intent());
        page.binding.editEmail.setText("star@example.cn");
        text(page, R.string.ensure).performClick();
        idle();

        assertResult(page, "email", "star@example.cn");
        assertEquals("star@example.cn", account().getString("email"));
    }

    @Test
    public void aPhoneIsBoundWithTheSmsCode() {
        BindingPhoneActivity page = start(BindingPhoneActivity.class, new Intent());
        // view returns the page's EditText at the given index: 0 is the phone field and 1 is the
        // code field.
        view(page, EditText.class, 0).setText("13700000004");
        Button obtain = page.findViewById(R.id.abp_obtain_code_bt);
        idle();
        obtain.performClick();
        // Advancing the main looper by 1500 ms runs the countdown's scheduled ticks; the button
        // then shows 59 in place of its label.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertEquals("59", obtain.getText().toString());

        // sentCode returns the code the back end recorded for this number and purpose, so the bind
        // request carries a code the back end accepts.
        view(page, EditText.class, 1).setText(Backend.getInstance().sentCode("13700000004", "BIND_MOBILE"));
        view(page, Button.class, 1).performClick();
        idle();

        // Binding returns RESULT_OK with no extra checked; the new number must be in the account's
        // mobile field.
        assertResult(page, null, null);
        assertEquals("13700000004", account().getString("mobile"));
    }

    @Test
    public void theGenderIsSentAndItsLabelHandedBack() {
        SelectGenderActivity page = start(SelectGenderActivity.class, new Intent());
        ListView options = page.binding.listOptions;
        // Option 0 returns the label 男 but stores the code M in the back end, so the page sends a
        // code and hands back a label.
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        idle();

        assertResult(page, "selectItem", "男");
        assertEquals("M", account().getString("gender"));
    }

    @Test
    public void filmInterestsAreSentJoinedWithBars() {
        SelectInterestActivity page = start(SelectInterestActivity.class, withAccount(SelectInterestActivity.class));
        // Items 3 and 11 are marked selected directly instead of through cell taps; ensure sends
        // their codes joined by a bar and returns them as a list in that order.
        page.interestItems.get(3).selected = true;
        page.interestItems.get(11).selected = true;
        text(page, R.string.ensure).performClick();
        idle();

        assertResult(page, "interestList", new ArrayList<>(Arrays.asList("HORROR_FILM", "WAR_FILM")));
        assertEquals("HORROR_FILM|WAR_FILM", account().getString("filmInterests"));
    }

    /**
     * Creates the cell for the position through the adapter and clicks its first CheckBox.
     */
    static void tapCell(SelectInterestOrIndustryActivity page, int position) {
        View cell = page.binding.gridView.getAdapter().getView(position, null, page.binding.gridView);
        Screens.first(cell, android.widget.CheckBox.class).performClick();
    }

    @Test
    public void hobbiesAreManyAndTheIndustryIsOne() {
        String[] hobbies = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.interest_items);
        // The params carry the first hobby, so item 0 opens selected; tapping cell 2 adds a
        // second, and the saved hobby is the two joined by a bar in list order.
        SelectInterestOrIndustryActivity page = start(SelectInterestOrIndustryActivity.class,
                SelectIntentBuilder.create().setSelectType(1002).setSelectParams(hobbies[0]).build()
                        .setClass(RuntimeEnvironment.getApplication(), SelectInterestOrIndustryActivity.class));
        assertTrue(page.presenter.items.get(0).isSelected());
        tapCell(page, 2);
        text(page, R.string.ensure).performClick();
        idle();
        assertResult(page, null, null);
        assertEquals(hobbies[0] + "|" + hobbies[2], account().getString("hobby"));

        String[] industries = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.industry_items);
        // With no params nothing opens selected. Tapping cell 1 and then cell 3 leaves only item 3
        // selected, so this mode keeps one choice and a later tap replaces the earlier one.
        page = start(SelectInterestOrIndustryActivity.class, SelectIntentBuilder.create().setSelectType(1001).build()
                .setClass(RuntimeEnvironment.getApplication(), SelectInterestOrIndustryActivity.class));
        tapCell(page, 1);
        tapCell(page, 3);
        text(page, R.string.ensure).performClick();
        idle();
        assertFalse(page.presenter.items.get(1).isSelected());
        assertEquals(industries[3], account().getString("vocation"));
    }

    @Test
    public void theListPickerHandsBackThePickedItem() {
        // flag comes back unchanged in the result intent, next to the picked item and its
        // position.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectItemActivity.class)
                .putExtra("flag", "city")
                .putStringArrayListExtra("itemList", new ArrayList<>(Arrays.asList("杭州", "上海", "北京")))
                .putExtra("selectedItem", "上海");
        SelectItemActivity page = start(SelectItemActivity.class, intent);
        ListView list = page.binding.listItems;
        assertEquals(3, list.getAdapter().getCount());

        // Picking position 2 returns 北京, position 2 and the flag city.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertResult(page, "selectedItem", "北京");
        assertEquals(2, shadowOf(page).getResultIntent().getIntExtra("selectedPosition", -1));
        assertEquals("city", shadowOf(page).getResultIntent().getStringExtra("flag"));
    }

    @Test
    public void debugServerSettingsAreSavedAndOfferedFromTheHistory() {
        ModifyURLActivity page = start(ModifyURLActivity.class, new Intent());
        ((EditText) page.findViewById(R.id.amu_url)).setText("http://127.0.0.1:8080/");
        ((EditText) page.findViewById(R.id.amu_c)).setText("starlight");
        ((EditText) page.findViewById(R.id.amu_s)).setText("s-1");
        idle();
        // ensure saves the three settings; a page built afterwards must restore the URL and list
        // one saved entry.
        page.findViewById(R.id.amu_ensure).performClick();
        idle();

        // The second page is built with no intent, so everything it shows comes from what the
        // first page saved.
        ActivityController<ModifyURLActivity> again = Robolectric.buildActivity(ModifyURLActivity.class).setup();
        ModifyURLActivity second = again.get();
        assertEquals("http://127.0.0.1:8080/", ((TextView) second.findViewById(R.id.amu_url)).getText().toString());
        ((EditText) second.findViewById(R.id.amu_c)).setText("");
        ListView history = second.findViewById(R.id.amu_list);
        assertEquals(1, history.getAdapter().getCount());
        idle();
        // Picking the saved entry must restore both the c and the s values.
        history.performItemClick(history.getAdapter().getView(0, null, history), 0, 0);
        assertEquals("starlight", ((TextView) second.findViewById(R.id.amu_c)).getText().toString());
        assertEquals("s-1", ((TextView) second.findViewById(R.id.amu_s)).getText().toString());
    }
}
