/*
 * Opens NewMainActivity, clicks the second tab, and keeps the fragment tagged "cinema". The tests
 * then work the fragment's views and the activities it starts, as a user would, and read results
 * from the list adapter, preferences and started intents. cinemaNames joins the names of all
 * adapter rows with ';', so the full list and its order are compared in one string. Some tests
 * edit the back end's "cinemas" table in place before or after openCinemaTab, which changes what
 * the fragment's load or refresh returns. The last test checks the district adapter alone, on a
 * bare activity.
 */
package com.quanonix.ticket.app.ui.fragment;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.CinemaShowActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.Screens;
import com.quanonix.ticket.app.ui.activity.SearchCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.common.navigation.AppStateManager;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.databinding.ActivitySearchCinemaBinding;
import com.quanonix.ticket.databinding.ActivitySelectCityBinding;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * The cinema tab, run from the main screen as a user does: the list of the chosen city, the
 * district/feature filter, the city choice and the search, opening a cinema, the banners and the
 * error panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class CinemaTabJobsTest {

    /**
     * Both fields are set only by openCinemaTab, so each test calls it before using them.
     */
    NewMainActivity main;
    CinemaFragment fragment;

    @Before
    public void setUp() {
        Backend.reset();
        // Every test here clicks views, so enableClicks runs before each one, together with the
        // back-end reset.
        Screens.enableClicks();
    }

    void openCinemaTab() {
        main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        idle();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        idle();
        fragment = (CinemaFragment) main.getSupportFragmentManager().findFragmentByTag("cinema");
    }

    ListView cinemaList() {
        return (ListView) fragment.getView().findViewById(R.id.listview_cinema);
    }

    String cinemaNames() {
        ListView list = cinemaList();
        StringBuilder names = new StringBuilder();
        // Counts adapter rows rather than visible children, so rows off screen are included.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(((CinemaVo) list.getAdapter().getItem(i)).getName()).append(';');
        }
        return names.toString();
    }

    @Test
    public void listOfTheChosenCityReloadsAfterACitySwitch() {
        openCinemaTab();
        // Rows of the default city, in the order the back end returns them.
        assertEquals("星光影城(湖滨店);星光影城(运河店);星光影城(滨江店);", cinemaNames());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.banner_view).getVisibility());

        // the city switch stores the city and tells the app it is in front again
        PreferenceUtil.getInstance(main).putString("selectCityCode", "310100");
        PreferenceUtil.getInstance(main).putString("selectCityName", "上海");
        AppStateManager.getInstance().notifyForeground();
        idle();

        assertEquals("星光影城(外滩店);星光影城(陆家嘴店);", cinemaNames());
        assertEquals("上海", ((TextView) fragment.getView().findViewById(R.id.btn_location)).getText().toString());
    }

    @Test
    public void filterPopupFiltersByDistrictOrFeatureAndCloses() {
        openCinemaTab();
        fragment.getView().findViewById(R.id.btn_cinema_screen).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        idle();
        ViewGroup content = (ViewGroup) popup.getContentView();
        // The popup's content holds two lists: child 0 holds the filter kinds, child 1 the tags of
        // the selected kind.
        ListView kinds = (ListView) content.getChildAt(0);
        ListView tags = (ListView) content.getChildAt(1);
        assertEquals("行政区", kinds.getAdapter().getItem(0));
        assertEquals("特色影厅", kinds.getAdapter().getItem(1));

        // 行政区: 全部, 西湖区, 拱墅区, 滨江区
        tags.performItemClick(null, 2, 2);
        idle();
        assertEquals("星光影城(运河店);", cinemaNames());
        assertFalse(popup.isShowing());

        fragment.getView().findViewById(R.id.btn_cinema_screen).performClick();
        idle();
        // Choosing kind 1 swaps the tag list for the hall features, so the same ListView now has 4
        // rows.
        kinds.performItemClick(null, 1, 1);
        idle();
        // 特色影厅: 全部, IMAX, 杜比全景声, 4D
        assertEquals(4, tags.getAdapter().getCount());
        // Position 3 is 4D, which only 运河店 has. Position 0 (全部) then brings back all three
        // cinemas.
        tags.performItemClick(null, 3, 3);
        idle();
        assertEquals("星光影城(运河店);", cinemaNames());
        tags.performItemClick(null, 0, 0);
        idle();
        assertEquals("星光影城(湖滨店);星光影城(运河店);星光影城(滨江店);", cinemaNames());
    }

    @Test
    public void cityChoiceStoresTheCityAndTheListReloads() {
        openCinemaTab();
        fragment.getView().findViewById(R.id.layout_location).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), intent.getComponent().getClassName());

        SelectCityActivity cities = Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
        // The binding is recovered from the first child of the content view, because the test
        // cannot reach the activity's own binding.
        ActivitySelectCityBinding binding = (ActivitySelectCityBinding) android.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) cities.findViewById(android.R.id.content)).getChildAt(0));
        // The seeded cities number 3; typing "北" narrows them to 1, and picking it stores the city
        // and finishes the screen.
        assertEquals(3, binding.selectCityLv.getAdapter().getCount());
        binding.editSearch.setText("北");
        assertEquals(1, binding.selectCityLv.getAdapter().getCount());
        binding.selectCityLv.performItemClick(null, 0, 0);
        idle();
        assertTrue(cities.isFinishing());

        // The main activity was never paused in this test, so onResume is called by hand to make
        // the fragment reload for the new city.
        fragment.onResume();
        idle();
        assertEquals("星光影城(三里屯店);", cinemaNames());
    }

    @Test
    public void searchFindsACinemaAndOpensIt() {
        openCinemaTab();
        fragment.getView().findViewById(R.id.btn_cinema_search).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchCinemaActivity.class.getName(), intent.getComponent().getClassName());

        SearchCinemaActivity search = Robolectric.buildActivity(SearchCinemaActivity.class, intent).setup().get();
        ActivitySearchCinemaBinding binding = (ActivitySearchCinemaBinding) android.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
        // "滨江" matches one cinema; tapping it sends that cinema, C1003, through the
        // CinemaIntentBuilder extras.
        binding.editSearch.setText("滨江");
        idle();
        assertEquals(1, binding.listCinema.getAdapter().getCount());
        binding.listCinema.performItemClick(null, 0, 0);
        idle();
        Intent show = shadowOf(search).getNextStartedActivity();
        assertEquals(CinemaShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("C1003", CinemaIntentBuilder.fromIntent(show).cinema.getCinemaLinkId());
    }

    @Test
    public void rowTapOpensThatCinemasShowTimes() {
        openCinemaTab();
        // filtered first: the row's position is in the list shown
        fragment.getView().findViewById(R.id.btn_cinema_screen).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) ((ViewGroup) popup.getContentView()).getChildAt(1)).performItemClick(null, 3, 3);
        idle();

        cinemaList().performItemClick(null, 0, 0);
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CinemaShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("C1003", ((CinemaVo) intent.getSerializableExtra("selectCinema")).getCinemaLinkId());
        // The tap also stores the chosen cinema's link id in preferences.
        assertEquals("C1003", PreferenceUtil.getString(main, "cinemaLinkId"));
    }

    @Test
    public void bannerTapOpensItsArticleOrItsPage() {
        openCinemaTab();
        View banner = fragment.getView().findViewById(R.id.banner_view);
        banner.performClick();
        idle();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("A2", ((ArticleVo) article.getSerializableExtra("com.quanonix.data.ARTICLE_VO")).getArticleId());

        // the strip moves on to the next banner by itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        banner.performClick();
        idle();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://m.starlight.example/activity/member-day.html", page.getStringExtra("webviewLinkUrl"));
    }

    @Test
    public void noCinemasShowTheErrorPanelAndRefreshLoadsAgain() {
        // The table is emptied in place, on the same JSONArray the back end reads, before the tab
        // loads; the clone keeps the rows so they can be put back.
        JSONArray cinemas = Backend.getInstance().getWorld().table("cinemas");
        JSONArray kept = (JSONArray) cinemas.clone();
        cinemas.clear();
        openCinemaTab();
        View panel = fragment.getView().findViewById(R.id.ifr_refresh_layout);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.layout_cinema_list).getVisibility());
        assertEquals("暂无影院", ((TextView) fragment.getView().findViewById(R.id.ifr_error_message)).getText().toString());

        // The rows are restored into the same array before refresh is tapped, so the reload finds
        // all 3 cinemas and hides the panel.
        cinemas.addAll(kept);
        fragment.getView().findViewById(R.id.ifr_refresh_bt).performClick();
        idle();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(3, cinemaList().getAdapter().getCount());
    }

    @Test
    public void aDistrictsCinemasStayTogetherInTheBackEndsOrder() {
        JSONArray cinemas = Backend.getInstance().getWorld().table("cinemas");
        // The copy of row 0 shares 湖滨店's district but is inserted at index 3, after the other
        // rows. Even so, it must be listed right after 湖滨店: cinemas of one district are grouped,
        // in back-end order within the group.
        JSONObject second = (JSONObject) cinemas.getJSONObject(0).clone();
        second.put("cinemaLinkId", "C1004");
        second.put("cinemaName", "星光影城(西溪店)");
        cinemas.add(3, second);
        openCinemaTab();
        assertEquals("星光影城(湖滨店);星光影城(西溪店);星光影城(运河店);星光影城(滨江店);", cinemaNames());
    }

    @Test
    public void districtNameStartsEachDistrictsRows() {
        // A bare Activity is enough as context, because the adapter is built directly from a list.
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CinemaVo a = new CinemaVo();
        a.setDistrict("西湖区");
        CinemaVo b = new CinemaVo();
        b.setDistrict("西湖区");
        CinemaVo c = new CinemaVo();
        c.setDistrict("拱墅区");
        java.util.List<CinemaVo> list = java.util.Arrays.asList(a, b, c);
        com.quanonix.ticket.app.ui.adapter.CinemaListWithDistrictAdapter adapter =
                new com.quanonix.ticket.app.ui.adapter.CinemaListWithDistrictAdapter(activity, list);
        ListView parent = new ListView(activity);
        // The district header shows on the first row of each district only: rows 0 and 2 start a
        // district, and row 1 repeats row 0's.
        assertEquals(View.VISIBLE, adapter.getView(0, null, parent).findViewById(R.id.tv_district).getVisibility());
        assertEquals(View.GONE, adapter.getView(1, null, parent).findViewById(R.id.tv_district).getVisibility());
        assertEquals(View.VISIBLE, adapter.getView(2, null, parent).findViewById(R.id.tv_district).getVisibility());
    }
}
