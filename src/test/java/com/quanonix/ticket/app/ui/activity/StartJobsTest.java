/*
 * Runs the app under Robolectric against a back end that is reset before each test. One test
 * builds the launcher screen, reads the four tab labels, then clicks tabs in turn and checks which
 * tagged fragment is visible. The other asks the package manager for every activity of the package
 * and opens each one. Each activity gets the intent that startIntents built for its simple name,
 * or an empty intent if it has none. Crashes are collected with a trimmed stack trace, so one run
 * reports every screen that fails. startIntents signs in before it calls first, because first
 * sends the Shawshank session id with each back-end call.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipics.movie.shawshank.Shawshank;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.CinemaIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.FilmScheduleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.GrowthIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.PoiIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.ProductOrderIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.SelectActivityIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.SelectIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.WebviewIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.builder.FilmCommentIntentBuilder;
import com.quanonix.ticket.app.presenter.navigation.args.WebViewIntentBuilder;
import com.quanonix.ticket.app.presenter.navigation.extras.FilmCommentExtra;
import com.quanonix.ticket.app.presenter.navigation.extras.GiftDetailExtra;
import com.quanonix.ticket.app.presenter.navigation.extras.PointsConsumeExtra;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.biz.model.ActivityMo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.LockSeatMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.helper.JsonUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start: the app and its launcher as Android starts them, then every screen of the manifest
 * opened with the extras its starter passes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class StartJobsTest {

    @Before
    public void setUp() {
        // Both tests read rows from the shared Backend instance, and startIntents also locks seats
        // there, so each test starts from a reset back end.
        Backend.reset();
    }

    @Test
    public void launcherShowsTheTabBarAndEachTabItsFragment() {
        // setup() takes the activity through create, start and resume; idle() follows it and each
        // click so that posted work has run before views are read.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        idle();
        LinearLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabs.getChildAt(i);
            // The label is taken as child 2 of each tab layout; a tab built another way fails here
            // with a cast or index error instead of at the label assertion.
            labels.add(((TextView) tab.getChildAt(2)).getText().toString());
        }
        assertEquals(Arrays.asList("影片", "影院", "发现", "我的"), labels);
        String[] tags = {"film", "cinema", "discovery", "user"};
        // The sequence ends on tab 0 again, so returning to the first tab after visiting the
        // others is checked too.
        for (int chosen : new int[]{0, 1, 2, 3, 0}) {
            tabs.getChildAt(chosen).performClick();
            idle();
            for (int i = 0; i < tags.length; i++) {
                Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tags[i]);
                // For each chosen tab, only the fragment at the same index may be both visible and
                // shown; for chosen 2, only "discovery" may be true. A tag with no fragment fails
                // with a NullPointerException rather than this message.
                assertEquals(tags[i] + " shown when tab " + chosen + " is chosen", i == chosen,
                        fragment.isVisible() && fragment.getView().isShown());
            }
        }
    }

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        // The map is built once. Each activity name maps to its own Intent object, so the setClass
        // below changes each intent only once.
        Map<String, Intent> starts = startIntents();
        ActivityInfo[] infos = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.quanonix.ticket", PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : infos) {
            // asSubclass sits outside the try, so a manifest entry that is not an Activity aborts
            // the whole test instead of being listed.
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            // Activities with no entry in the map get a bare intent and must open without any
            // extras.
            Intent intent = starts.containsKey(cls.getSimpleName()) ? starts.get(cls.getSimpleName()) : new Intent();
            intent.setClass(RuntimeEnvironment.getApplication(), cls);
            try {
                Robolectric.buildActivity(cls, intent).setup();
                idle();
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                // Only the first 1500 characters of each trace are kept. A 4000-character trace is
                // cut to characters 0 to 1499; a 900-character trace is kept whole.
                failed.add(cls.getSimpleName() + ": " + trace.toString().substring(0, Math.min(1500, trace.toString().length())));
            }
        }
        // Guards against a short or empty activity list, which would let the loop pass without
        // opening anything.
        assertTrue(infos.length > 60);
        // The message shows one failed screen per line and is printed only when the list is not
        // empty.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    /** The intents the starters build (builders and extras as they pass them), by activity. */
    static Map<String, Intent> startIntents() {
        // Sign-in comes first. first() passes the session id from Shawshank, and calls such as the
        // member-card and seat-lock calls run as that user.
        signIn("13800000001", "star123456");
        // With a null key, first() takes the first row of the answer's data itself; with a key, it
        // takes the first row of the list under that key.
        CinemaVo cinema = new CinemaVo(first("cinema.getCinemas", "{cityCode:'330100'}", null, CinemaMo.class));
        FilmSimpleVo film = new FilmSimpleVo(first("film.getHotFilms", "{cityCode:'330100'}", null, FilmSimpleMo.class));
        MemberCardVo card = new MemberCardVo(first("card.getMemberCards", "{}", "cards", MemberCardMo.class));
        ArticleMo article = first("article.getArticles", "{}", "articles", ArticleMo.class);
        FilmCommentMo comment = first("comment.getSubComments", "{targetType:'FILM',targetId:'F001'}", "subComments", FilmCommentMo.class);
        // These calls use the link id of the cinema fetched above, so the activity and the good
        // belong to the same cinema that the intents pass as selectCinema.
        ActivityMo activity = first("cinema.getActivities", "{cinemaLinkId:'" + cinema.getCinemaLinkId() + "'}", null, ActivityMo.class);
        GoodMo good = first("cinema.getDiscoveryInfo", "{cinemaLinkId:'" + cinema.getCinemaLinkId() + "'}", "goods", GoodMo.class);
        ArrayList<String> images = new ArrayList<>(Arrays.asList("http://m.starlight.example/img/a.jpg", "http://m.starlight.example/img/b.jpg"));

        Map<String, Intent> m = new HashMap<>();
        m.put("ActivityDetailActivity", new SelectActivityIntentBuilder().setActivity(new ActivitySimpleVo(activity)).setCinema(cinema).build());
        m.put("ArticleDetailActivity", ArticleIntentBuilder.create().setArticleId(article.articleId).setArticleVo(new ArticleVo(article)).build());
        m.put("NewArticleDetailActivity", ArticleIntentBuilder.create().setArticleId(article.articleId).build());
        // The builders take amounts and the valid date as strings, not numbers.
        Intent levelOrder = ProductOrderIntentBuilder.create().setProductName("黄金会员").setValidDate("30").setPaymentAmount("9900").setOrderId("O1007").build();
        m.put("BuyLevelPaySuccessActivity", levelOrder);
        m.put("PaySuccessActivity", ProductOrderIntentBuilder.create().setProductName("星河远航").setPaymentAmount("9000").setOrderId("O1001").build());
        m.put("CardLevelOrderDetailActivity", extras("orderId", "O1007"));
        m.put("CinemaDetailActivity", CinemaIntentBuilder.create().setCinema(cinema).build());
        m.put("CinemaMapActivity", CinemaIntentBuilder.create().setCinema(cinema).build());
        m.put("CinemaShowActivity", FilmScheduleIntentBuilder.create().setFilmId(film.getFilmId()).setFilm(film).setCinema(cinema).build());
        m.put("CommentReplyActivity", FilmCommentIntentBuilder.create().setFilmComment(new FilmCommentVo(comment)).build());
        Bundle coupons = new Bundle();
        // Both coupon screens get this same bundle. Its getCouponRequest key is present but maps
        // to null.
        coupons.putSerializable("getCouponRequest", null);
        m.put("CouponAddActivity", new Intent().putExtra("bundle", coupons));
        m.put("CouponListActivity", new Intent().putExtra("bundle", coupons));
        m.put("FilmCommentActivity", FilmCommentExtra.create().setFilm(film).build());
        // A new Intent is made on each pass, so the three member-card screens do not share one
        // object that setClass would later overwrite.
        for (String name : new String[]{"MemberCardDetailActivity", "MemberCardRecharegeActivity", "MemberCardIntroActivity"}) {
            m.put(name, new Intent().putExtra("memberCard", card));
        }
        m.put("MemberCardRechargeSuccessActivity", new Intent().putExtra("memberCard", card).putExtra("rechargeAmount", "100").putExtra("orderId", "O1001"));
        m.put("MyOrderDetailActivity", extras("orderId", "O1001").putExtra("orderType", "TICKET"));
        // The schedule list is read by hand rather than through first(), because the schedules sit
        // two levels down, in data.films[0].schedules.
        JSONArray shows = JSON.parseObject(Backend.getInstance().call("schedule.loadScheduleList", null, "{cinemaLinkId:'" + cinema.getCinemaLinkId() + "'}"))
                .getJSONObject("data").getJSONArray("films").getJSONObject(0).getJSONArray("schedules");
        // The last schedule of the first film is used both for the seat lock and for SeatActivity,
        // so the locked seats and the schedule passed belong together.
        String scheduleId = shows.getJSONObject(shows.size() - 1).getString("scheduleId");
        LockSeatsVo seats = new LockSeatsVo(first("order.lockSeats", "{scheduleId:'" + scheduleId + "',seatIds:'5-5'}", null, LockSeatMo.class));
        // The goods extra is a JSON string of a one-element list, built by wrapping the fetched
        // GoodMo in a GoodVo and then in an OrderGoodVO.
        String goods = JsonUtils.toJson(Arrays.asList(new OrderGoodVO(new GoodVo(good))));
        m.put("ConfirmOrderActivity", new Intent().putExtra("selectCinema", cinema).putExtra("lockSeatBack", seats));
        m.put("ConfirmGoodOrderActivity", new Intent().putExtra("selectCinema", cinema).putExtra("goodsParamsJson", goods));
        m.put("NewGoodListActivity", new Intent().putExtra("selectCinema", cinema).putExtra("selectGood", new GoodVo(good)));
        m.put("NewWebViewActivity", WebViewIntentBuilder.create().setUrl("http://m.starlight.example/level.html").setTitle("等级说明").build());
        m.put("WebViewActivity", WebviewIntentBuilder.create().setWebviewLinkUrl("http://m.starlight.example/a.html").build());
        m.put("NineGirdActivity", new Intent().putStringArrayListExtra("images", images).putExtra("title", "剧照"));
        m.put("PagerImageActivity", new Intent().putStringArrayListExtra("images", images).putExtra("position", 1));
        m.put("NearbyDetailActivity", PoiIntentBuilder.create().setPoiName("西湖").setAddress("杭州西湖").setTel("0571-1").build());
        m.put("PointOrderDetailActivity", extras("orderId", "GO1"));
        m.put("PointOrderStatusActivity", PointsConsumeExtra.create().setCouponCode("GC20240001").setDescription("可乐(中)券").setStatus("兑换成功").build());
        m.put("PointsGoodDetailActivity", GiftDetailExtra.create().setGiftId("GF1").setPoints("2600").build());
        m.put("SearchCinemaActivity", extras("selectCityCode", "330100"));
        m.put("SelectCinemaActivity", extras("selectCityCode", "330100"));
        // The same last schedule row is converted from its JSON object to ScheduleMo and passed
        // under the key the seat screen reads.
        m.put("SeatActivity", new Intent().putExtra("selectCinema", cinema)
                .putExtra("schudele", new ScheduleVo(shows.getJSONObject(shows.size() - 1).toJavaObject(ScheduleMo.class))));
        m.put("SelectInterestOrIndustryActivity", SelectIntentBuilder.create().setSelectType(1).build());
        PayInfoVo payInfo = new PayInfoVo(first("level.getPayInfo", "{levelGoodsId:'201'}", null, PayInfoMo.class));
        m.put("SelectPrivilegeActivity", new Intent().putExtra("selectCinema", cinema).putExtra("payinfo", payInfo));
        m.put("ToCommentFilmsActivity", GrowthIntentBuilder.create().setGrowthValue("10").build());
        return m;
    }

    /**
     * Returns the Intent so that callers can chain more extras, as the order-detail entry does
     * with orderType.
     */
    static Intent extras(String key, String value) {
        return new Intent().putExtra(key, value);
    }

    /** The first row the back end answers (or the one object it answers) (the answer itself or its list under key). */
    static <T> T first(String api, String params, String key, Class<T> type) {
        // The back-end call takes the api name, the current session id and the params as a
        // JSON-like string, and returns the answer as JSON text.
        JSONObject answer = JSON.parseObject(Backend.getInstance().call(api, Shawshank.getInstance().getSid(), params));
        // With a non-null key, a missing data object makes getJSONObject return null and this line
        // throws.
        Object data = key == null ? answer.get("data") : answer.getJSONObject("data").get(key);
        // A single object is converted directly. Anything else is treated as a list: it is
        // serialised, parsed back as a list of the type, and row 0 is returned. An empty list
        // throws IndexOutOfBoundsException.
        return data instanceof JSONObject ? ((JSONObject) data).toJavaObject(type) : JSON.parseArray(JSON.toJSONString(data), type).get(0);
    }
}
