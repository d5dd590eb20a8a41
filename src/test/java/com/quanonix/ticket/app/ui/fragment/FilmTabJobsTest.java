/*
 * Robolectric tests of the film tab, the tab the main screen shows first, run against the
 * Backend's films: four now showing and two coming. Each test resets the Backend, signs out and
 * enables clicks; openFilmTab then builds NewMainActivity and keeps it and the FilmFragment, found
 * by tag, in fields for the view and text helpers. The tests switch between hot and coming films
 * and between display modes with the fragment's buttons. They check adapters, visibility, counts
 * and started intents, and some change Backend records or preferences to drive failures, the "want
 * to see" marks and a city reload.
 */
package com.quanonix.ticket.app.ui.fragment;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.config.PresenterConfig;
import com.quanonix.ticket.app.presenter.config.SelectCinemaConfig;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.ActivityDetailActivity;
import com.quanonix.ticket.app.ui.activity.CinemaShowActivity;
import com.quanonix.ticket.app.ui.activity.NewArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.Screens;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.navigation.AppStateManager;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.databinding.FilmListItemBinding;
import com.quanonix.ticket.databinding.StampItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import backend.Backend;

/**
 * The film tab as the main screen shows it first, on the back-end stand-in's films (F001-F004 now
 * showing, F005-F006 coming): galleries, grid and list, rows and "want to see", opening a film,
 * banners and activity tags, the city, refresh and the foreground reload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class FilmTabJobsTest {

    /**
     * Both fields are set by openFilmTab; the helpers below need it to have run first.
     */
    NewMainActivity main;
    FilmFragment fragment;

    @Before
    public void setUp() {
        Backend.reset();
        // Every test starts signed out; the "want to see" test signs in itself, since the mark is
        // stored against the account.
        LoginManager.getInstance().logout();
        Screens.enableClicks();
    }

    /**
     * No tab click is needed, because the film tab is the first one the main screen shows.
     */
    void openFilmTab() {
        main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        idle();
        fragment = (FilmFragment) main.getSupportFragmentManager().findFragmentByTag("film");
    }

    /**
     * The lookup is limited to the fragment's own view, so ids are found inside the film tab only.
     */
    View view(int id) {
        return fragment.getView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Joins each item's film name followed by ';', so two films A and B give "A;B;". An item that
     * is not a FilmSimpleVo throws ClassCastException.
     */
    static String names(AdapterView<?> list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(((FilmSimpleVo) list.getAdapter().getItem(i)).getFilmName()).append(';');
        }
        return names.toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theBannerStartsRightBelowTheToolbar() {
        openFilmTab();
        int[] toolbar = new int[2];
        int[] banner = new int[2];
        view(R.id.toolbar).getLocationOnScreen(toolbar);
        view(R.id.banner_view).getLocationOnScreen(banner);
        // A positive height shows layout has happened, so the next check compares real positions
        // and not two zero values.
        assertTrue(view(R.id.toolbar).getHeight() > 0);
        // The banner's top edge must equal the toolbar's top plus its height, with no gap or
        // overlap.
        assertEquals(toolbar[1] + view(R.id.toolbar).getHeight(), banner[1]);
    }

    @Test
    public void hotAndComingFilmsInGalleryGridAndListWithTheirCount() {
        // the palette's background task runs when it is started; its answer comes with the looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        openFilmTab();
        AdapterView<?> hotGallery = (AdapterView<?>) view(R.id.gallery_film_hot);
        assertEquals(View.VISIBLE, hotGallery.getVisibility());
        // The four films now showing, in the order the gallery holds them.
        assertEquals("星河远航;欢乐一家人;雾城谜案;森林小英雄;", names(hotGallery));
        // the chosen poster's colours become the gallery's background
        assertTrue(hotGallery.getBackground() instanceof GradientDrawable);

        view(R.id.btn_coming_film).performClick();
        idle();
        // Choosing coming films hides the hot gallery and fills the coming gallery with the two
        // coming films.
        assertEquals(View.GONE, hotGallery.getVisibility());
        assertEquals("长夜之后;极速追击;", names((AdapterView<?>) view(R.id.gallery_film_coming)));

        // The first press of the mode button moves from gallery to grid, and the count label then
        // shows the coming films' total, 2.
        view(R.id.btn_film_mode).performClick();
        idle();
        assertEquals(View.VISIBLE, view(R.id.gridview_coming_film).getVisibility());
        assertEquals(View.GONE, view(R.id.layout_film_gallery).getVisibility());
        assertEquals("2", text(R.id.tv_film_total_num));

        // A second press moves on from grid to list. The mode stays in place when switching back
        // to hot films, which then show as a list with a total of 4.
        view(R.id.btn_film_mode).performClick();
        idle();
        view(R.id.btn_hot_film).performClick();
        idle();
        assertEquals(View.VISIBLE, view(R.id.listview_hot_film).getVisibility());
        assertEquals(View.GONE, view(R.id.gridview_hot_film).getVisibility());
        assertEquals("4", text(R.id.tv_film_total_num));
    }

    @Test
    public void rowsInPlainOrStampStyleAndWantToSeeMarksTheFilm() {
        // Signing in first means the mark is recorded against account U1001.
        signIn("13800000001", "star123456");
        openFilmTab();
        view(R.id.btn_coming_film).performClick();
        idle();
        // the coming film's card: 想看 marks it wanted, on the back end and in the film's rows
        AdapterView<?> gallery = (AdapterView<?>) view(R.id.gallery_film_coming);
        // Child 1 of the coming gallery is the second coming film, F006.
        View card = gallery.getChildAt(1);
        assertEquals("极速追击", ((TextView) card.findViewById(R.id.tv_film_name)).getText().toString());
        TextView want = (TextView) card.findViewById(R.id.btn_buy_ticket);
        assertEquals("想看", want.getText().toString());
        want.performClick();
        idle();
        // After the tap, the account's wantedFilms holds F006 and the film's wantCount reads 9801.
        assertTrue(Backend.getInstance().getWorld().find("accounts", "userId", "U1001").getJSONArray("wantedFilms").contains("F006"));
        assertEquals(9801, Backend.getInstance().getWorld().find("films", "filmId", "F006").getIntValue("wantCount"));

        // Two presses of the mode button reach the list mode, as in the previous test.
        view(R.id.btn_film_mode).performClick();
        idle();
        view(R.id.btn_film_mode).performClick();
        idle();
        ListView list = (ListView) view(R.id.listview_comming_film);
        // getView builds row 1, F006, fresh; its tag holds the binding, whose button text shows
        // the mark reached the film's row as well.
        View row = list.getAdapter().getView(1, null, list);
        idle();
        FilmListItemBinding plain = (FilmListItemBinding) row.getTag();
        assertEquals("已想看", plain.tvBuyButton.getText().toString());

        // the style follows the config provider, read for every row
        PresenterConfig config = AppConstants.configProvider;
        // The provider is a static field, so it is restored in finally; otherwise later tests
        // would get stamp rows too.
        AppConstants.configProvider = new SelectCinemaConfig();
        try {
            // Under SelectCinemaConfig the row's tag is a StampItemBinding, bound to the first
            // coming film.
            View stamp = list.getAdapter().getView(0, null, list);
            idle();
            assertEquals("长夜之后", ((StampItemBinding) stamp.getTag()).getFilm().getFilmName());
        } finally {
            AppConstants.configProvider = config;
        }
    }

    @Test
    public void aFilmTappedOrItsBuyButtonOpensItsShowTimes() {
        openFilmTab();
        AdapterView<?> gallery = (AdapterView<?>) view(R.id.gallery_film_hot);
        View card = gallery.getChildAt(0);
        // Tapping the card is recorded as a start for a result, so it is read with
        // getNextStartedActivityForResult, which also exposes the transition options.
        gallery.performItemClick(card, 0, 0);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        Intent shows = started.intent;
        assertEquals(CinemaShowActivity.class.getName(), shows.getComponent().getClassName());
        assertEquals("F001", shows.getStringExtra("filmId"));
        // the poster is the shared element of the transition
        assertNotNull(started.options);

        card.findViewById(R.id.btn_buy_ticket).performClick();
        idle();
        shows = shadowOf(main).getNextStartedActivity();
        assertEquals(CinemaShowActivity.class.getName(), shows.getComponent().getClassName());
        assertEquals("F001", shows.getStringExtra("filmId"));

        view(R.id.btn_film_mode).performClick();
        idle();
        AdapterView<?> grid = (AdapterView<?>) view(R.id.gridview_hot_film);
        // In grid mode, position 2 is the third film showing, F003.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        assertEquals("F003", shadowOf(main).getNextStartedActivity().getStringExtra("filmId"));
    }

    @Test
    public void bannerTapOpensItsPageAndTagTapItsActivity() {
        openFilmTab();
        // the film banner points at article A1
        view(R.id.banner_view).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(NewArticleDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("A1", page.getStringExtra("articleId"));

        // the tags are the chosen film's activities
        android.view.ViewGroup tags = (android.view.ViewGroup) view(R.id.layout_film_tags);
        // The first tag's text is the name of the chosen film's first activity; tapping it passes
        // that activity as a serializable extra.
        assertEquals("会员卡购票立减10元", ((TextView) tags.getChildAt(0)).getText().toString());
        tags.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("会员卡购票立减10元", ((ActivitySimpleVo) detail.getSerializableExtra("selectActivity")).getActivityName());
    }

    @Test
    public void locationOpensTheCityChoiceAndAForegroundNoticeReloadsTheCity() {
        openFilmTab();
        // Tapping the location row opens the city list.
        view(R.id.layout_location).performClick();
        assertEquals(SelectCityActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // a city switch stores the city and tells the app it is in front again
        PreferenceUtil.getInstance(main).putString("selectCityCode", "310100");
        PreferenceUtil.getInstance(main).putString("selectCityName", "上海");
        // Only the foreground notice makes the tab reload. After it, the location shows the new
        // city name and the hot gallery holds that city's three films.
        AppStateManager.getInstance().notifyForeground();
        idle();
        assertEquals("上海", text(R.id.btn_location));
        assertEquals("星河远航;欢乐一家人;森林小英雄;", names((AdapterView<?>) view(R.id.gallery_film_hot)));
    }

    @Test
    public void aFailedLoadShowsTheErrorPanelAndRefreshLoadsAgain() {
        // a record the back end cannot read makes the film lists fail
        JSONArray films = Backend.getInstance().getWorld().table("films");
        // A plain string in the films table is a record the film lists cannot read, so the first
        // load fails and shows the refresh panel.
        films.add("broken");
        openFilmTab();
        assertEquals(View.VISIBLE, view(R.id.ifr_refresh_layout).getVisibility());

        // With the bad record removed, the refresh button loads again, hides the panel and fills
        // the gallery with four films.
        films.remove("broken");
        view(R.id.ifr_refresh_bt).performClick();
        idle();
        assertEquals(View.GONE, view(R.id.ifr_refresh_layout).getVisibility());
        assertEquals(4, ((AdapterView<?>) view(R.id.gallery_film_hot)).getAdapter().getCount());
    }

    @Test
    public void markWantedMarksOnlyTheComingFilmOfThatId() {
        openFilmTab();
        // Coming films keep the gallery's order: index 0 is F005 and index 1 is F006.
        FilmSimpleVo f005 = fragment.comingFilms.get(0);
        FilmSimpleVo f006 = fragment.comingFilms.get(1);
        // A null id matches no film, so nothing changes.
        fragment.comingListAdapter.markWanted(null);
        assertEquals("想看", f006.getBuyBtnText());

        // Marking F006 sets its button text and raises its count to 9801, while F005 keeps 3100.
        fragment.comingListAdapter.markWanted("F006");
        assertEquals("已想看", f006.getBuyBtnText());
        assertEquals("9801人想看", f006.getRatingOrLikeNumber().toString());
        assertEquals("3100人想看", f005.getRatingOrLikeNumber().toString());
        // marking it again changes nothing; a film showing is never marked
        fragment.comingListAdapter.markWanted("F006");
        assertEquals("9801人想看", f006.getRatingOrLikeNumber().toString());
        // The hot adapter leaves its films' buy text unchanged even for a matching id.
        fragment.hotListAdapter.markWanted("F001");
        assertEquals("购票", fragment.hotFilms.get(0).getBuyBtnText());
    }
}
