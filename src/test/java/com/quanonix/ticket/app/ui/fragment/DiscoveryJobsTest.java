/*
 * Robolectric tests of the discovery, activity and article tabs. Each test first writes a city
 * code and a stored cinema to preferences, then builds NewMainActivity and taps a tab, or hosts
 * ArticleTabFragment in the bare Host activity. It then finds the fragment by its tag, checks the
 * sections' rows and texts, and clicks rows and headers to check the intents they start. The
 * preferences must be written before a screen loads, and the refresh test rewrites the stored
 * cinema so that the next load gives a different answer.
 */
package com.quanonix.ticket.app.ui.fragment;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.texts;
import static com.quanonix.ticket.app.ui.activity.Screens.withText;
import static com.quanonix.ticket.app.ui.activity.WebPageJobsTest.callFromPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.config.PresenterConfig;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.ArticleListActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardIntroActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardListActivity;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.Screens;
import com.quanonix.ticket.app.ui.config.H5UrlConfig;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.databinding.ArticleTabListItemTwoColumnBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The discovery, activity and article tabs, started the way the main screen starts them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class DiscoveryJobsTest {

    /** A plain host for the article tab, which no tab set of the app holds. */
    public static class Host extends AppCompatActivity {
        /**
         * setTheme comes before super.onCreate because Android applies the theme when the
         * activity's views are created, and a theme set later would not reach the views the hosted
         * fragment inflates.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Before
    public void setUp() {
        // Runs before each test so that records one test adds, such as the extra article in the
        // article-tab test, do not carry into the next test.
        Backend.reset();
        Screens.enableClicks();
        // The city code is written before any screen is built, because the tabs read their data
        // when they first load.
        PreferenceUtil.put(RuntimeEnvironment.getApplication(), "selectCityCode", "330100");
        // Stores cinema C1001 by default; the refresh test swaps in C9999 to make the discovery
        // load fail, then restores this one.
        storeCinema("C1001");
    }

    /**
     * Stores a CinemaVo with only its link id set, under the preference key the screens read the
     * current cinema from; a later call replaces the earlier value.
     */
    static void storeCinema(String cinemaLinkId) {
        CinemaVo cinema = new CinemaVo();
        cinema.setCinemaLinkId(cinemaLinkId);
        PreferenceUtil.put(RuntimeEnvironment.getApplication(), "com.quanonix.data.CINEMA_VO", cinema);
    }

    /**
     * Tab indexes are child positions in tab_layout: 1 is the activity tab and 2 the discovery tab
     * in these tests. The first idle lets the main screen's startup work finish before the click,
     * and the second lets the chosen tab's fragment load its data before the caller inspects it.
     */
    public static NewMainActivity startMainOnTab(int tab) {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        idle();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(tab).performClick();
        idle();
        return main;
    }

    @Test
    public void discoveryTabShowsTwoOfEachSectionAndOpensAnArticle() {
        NewMainActivity main = startMainOnTab(2);
        DiscoveryFragment fragment = (DiscoveryFragment) main.getSupportFragmentManager().findFragmentByTag("discovery");

        // The discovery page shows two articles even though the city has four, as the full article
        // list later shows; the same limit of two applies to cards and goods.
        assertEquals(2, fragment.binding.llArticle.getChildCount());
        assertEquals(2, fragment.binding.llCard.getChildCount());
        assertEquals(2, fragment.binding.llGoods.getChildCount());
        View root = fragment.binding.getRoot();
        assertNotNull(withText(root, "精选文章"));
        assertNotNull(withText(root, "热卖会员卡"));
        assertNotNull(withText(root, "《星河远航》幕后：一艘飞船的诞生"));

        // The first article row opens ArticleDetailActivity for article A1, with the id passed in
        // the articleId extra.
        fragment.binding.llArticle.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A1", next.getStringExtra("articleId"));
    }

    @Test
    public void discoveryHeadersAndRowsOpenTheirPages() {
        NewMainActivity main = startMainOnTab(2);
        DiscoveryFragment fragment = (DiscoveryFragment) main.getSupportFragmentManager().findFragmentByTag("discovery");
        ShadowActivity shadow = shadowOf(main);

        // getNextStartedActivity removes and returns the oldest recorded start, so each assertion
        // reads the intent from the click just before it, in click order.
        fragment.iArticleHeader.performClick();
        idle();
        Intent articles = shadow.getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), articles.getComponent().getClassName());
        fragment.iCardHeader.performClick();
        idle();
        assertEquals(MemberCardListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        fragment.iGoodsHeader.performClick();
        idle();
        Intent goods = shadow.getNextStartedActivity();
        assertEquals(NewGoodListActivity.class.getName(), goods.getComponent().getClassName());
        fragment.binding.llCard.getChildAt(0).performClick();
        assertEquals(MemberCardIntroActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // A goods row opens the same goods list as the header, but it adds a selectGood extra
        // naming the row's item.
        fragment.binding.llGoods.getChildAt(1).performClick();
        Intent good = shadow.getNextStartedActivity();
        assertEquals(NewGoodListActivity.class.getName(), good.getComponent().getClassName());
        assertTrue(good.hasExtra("selectGood"));

        // the full article list, as "more" opens it: the city's articles; a row opens its article
        Activity list = Robolectric.buildActivity(ArticleListActivity.class, articles).setup().get();
        // The intent the "more" header started is used to build ArticleListActivity, so the list
        // page gets the same extras it would get in the app.
        idle();
        ListView rows = list.findViewById(R.id.lv_articles);
        // Four rows here against two on the discovery page.
        assertEquals(4, rows.getAdapter().getCount());
        // Position 1 is the second row, article A2; no row view is passed, and the click still
        // opens the right article by position alone.
        rows.performItemClick(null, 1, 1);
        assertEquals("A2", shadowOf(list).getNextStartedActivity().getStringExtra("articleId"));
    }

    @Test
    public void discoveryRefreshAfterAFailureShowsTheSections() {
        // C9999 is a cinema the Backend does not know, so the first load fails, showing the
        // refresh panel and the toast text.
        storeCinema("C9999");
        NewMainActivity main = startMainOnTab(2);
        DiscoveryFragment fragment = (DiscoveryFragment) main.getSupportFragmentManager().findFragmentByTag("discovery");
        assertEquals(View.VISIBLE, fragment.ifrRefreshLayout.getVisibility());
        assertEquals("影城不存在", ShadowToast.getTextOfLatestToast());

        storeCinema("C1001");
        // The refresh button sits inside the fragment's own layout, so it is found from the
        // binding root; after idle, the reload has gone through with the restored C1001.
        fragment.binding.getRoot().findViewById(R.id.ifr_refresh_bt).performClick();
        idle();
        assertEquals(View.GONE, fragment.ifrRefreshLayout.getVisibility());
        assertEquals(2, fragment.binding.llArticle.getChildCount());
    }

    @Test
    public void activityTabLoadsThePromotionsPageAndHandsResultsOn() throws Exception {
        // The config mode is written and resetConfig is called before the main screen is built, so
        // the activity tab is created under MODE_SELECT.
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).put(AppConfig.KEY_CONFIG_MODE, PresenterConfig.MODE_SELECT);
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).resetConfig();
        NewMainActivity main = startMainOnTab(1);
        ActivityFragment fragment = (ActivityFragment) main.getSupportFragmentManager().findFragmentByTag("activity");
        // The fragment adds its WebView as the first child of webViewContainer.
        WebView webView = (WebView) fragment.getBinding().webViewContainer.getChildAt(0);
        assertEquals(H5UrlConfig.getActivityUrl(), shadowOf(webView).getLastLoadedUrl());

        // callFromPage acts like the loaded page calling the bridge method shareInformation with
        // this JSON argument.
        callFromPage(webView, "shareInformation", "{\"action\":1,\"data\":{\"title\":\"会员日\",\"url\":\"http://127.0.0.1/a.html\"}}");
        // The share is started for a result, as a chooser intent.
        ShadowActivity.IntentForResult share = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, share.intent.getAction());
        // Sending RESULT_OK back to the main screen makes the fragment report the outcome to the
        // page. The escaped quotes in the expected script show the result reaches the page as a
        // JSON string, with code 1.
        shadowOf(main).receiveResult(share.intent, Activity.RESULT_OK, null);
        idle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\\\"code\\\":1"));
    }

    @Test
    public void articleTabShowsArticlesInPairsUnderTheBannerAndOpensThem() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ArticleTabFragment fragment = new ArticleTabFragment();
        // commitNow attaches the fragment at once, so its binding and views exist when the next
        // lines read them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "article").commitNow();
        idle();
        ListView list = fragment.binding.listView;
        // One header row plus two rows of paired articles. The count goes from two rows to three
        // when a single article is added, so the rows held four articles and the added one sits
        // alone in a third row.
        assertEquals(1 + 2, list.getAdapter().getCount());
        assertTrue(texts(list).contains("湖滨店IMAX厅全新升级"));
        fragment.headerBinding.bannerView.performClick();
        assertEquals("A3", shadowOf(host).getNextStartedActivity().getStringExtra("articleId"));

        // The first article is cloned so the original record stays as it is; the copy gets a new
        // id, A9, and publish time 1 before it is added to the table.
        JSONObject article = (JSONObject) Backend.getInstance().getWorld().table("articles").getJSONObject(0).clone();
        article.put("articleId", "A9");
        article.put("publishTime", 1L);
        Backend.getInstance().getWorld().table("articles").add(article);
        // onTabChoosed makes the tab load its articles again, which picks up the added record.
        fragment.onTabChoosed();
        idle();
        assertEquals(1 + 3, list.getAdapter().getCount());

        // Position 0 is the header, so position 1 is the first pair row.
        View row = list.getAdapter().getView(1, null, list);
        ArticleTabListItemTwoColumnBinding pair = DataBindingUtil.getBinding(row);
        // executePendingBindings applies the row's bound article data now instead of on the next
        // frame, so the clicked child already knows its article.
        pair.executePendingBindings();
        ((ViewGroup) pair.getRoot()).getChildAt(1).performClick();
        // Child 1 of the first pair is its second article, A2.
        assertEquals("A2", shadowOf(host).getNextStartedActivity().getStringExtra("articleId"));
    }
}
