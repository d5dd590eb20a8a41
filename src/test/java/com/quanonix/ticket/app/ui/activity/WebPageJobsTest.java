/*
 * Drives the two web-page activities under Robolectric, whose shadow WebView records loaded urls,
 * history, reloads and evaluated JavaScript. openBridgePage builds NewWebViewActivity from its
 * builder's intent, and webViewOf takes the web view out of the activity's container. callFromPage
 * then imitates page script: by reflection it calls send on the object registered as
 * JsBridgeNative, with callback id cb_1. The tests check title updates from the chrome client,
 * back presses going through history before finishing, the share chooser answered only once, and
 * login results that reload the page or close it.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.WebviewIntentBuilder;
import com.quanonix.ticket.app.presenter.navigation.args.WebViewIntentBuilder;
import com.quanonix.ticket.common.login.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;

import backend.Backend;

/**
 * Web pages: the JS-bridge page (NewWebViewActivity) and the plain one (WebViewActivity). Their
 * urls point at this machine; the web view stand-in loads nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class WebPageJobsTest {

    /**
     * The same url is the one loaded, the one pushed as history and the one expected in share
     * text, so the assertions compare against this constant.
     */
    static final String PAGE = "http://127.0.0.1/level.html";

    @Before
    public void setUp() {
        Backend.reset();
    }

    static NewWebViewActivity openBridgePage() {
        // setClass points the builder's intent at NewWebViewActivity before Robolectric builds the
        // activity from it.
        Intent intent = WebViewIntentBuilder.create().setUrl(PAGE).setTitle("等级说明").build()
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), NewWebViewActivity.class);
        NewWebViewActivity activity = Robolectric.buildActivity(NewWebViewActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static WebView webViewOf(NewWebViewActivity activity) {
        // Expects the web view to be child 0 of webViewContainer; anything else placed first
        // breaks the cast.
        return (WebView) activity.binding.webViewContainer.getChildAt(0);
    }

    /** What a page does with WebViewJavascriptBridge.callHandler(name, data, callback). */
    public static void callFromPage(WebView webView, String handler, String data) throws Exception {
        // Returns the object the activity added under the name JsBridgeNative; if none was added,
        // the reflection below throws.
        Object bridge = shadowOf(webView).getJavascriptInterface("JsBridgeNative");
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        // getMethod finds only public methods, but invoking one still fails when the bridge class
        // itself is not public, so access is opened first.
        send.setAccessible(true);
        // The callback id cb_1 is the one the share test later expects inside _handleResponse.
        send.invoke(bridge, handler, data, "cb_1");
        idle();
    }

    @Test
    public void bridgePageLoadsFollowsTheTitleAndGoesBackBeforeClosing() {
        NewWebViewActivity activity = openBridgePage();
        WebView webView = webViewOf(activity);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertEquals("等级说明", activity.binding.getTitle());

        // Imitates the page reporting its own title; the activity's title binding must follow it.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "会员等级");
        idle();
        assertEquals("会员等级", activity.binding.getTitle());

        // the page follows a link (the stand-in keeps the history; it loads nothing)
        shadowOf(webView).pushEntryToHistory(PAGE);
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1/rules.html");
        // With two history entries, the first back press goes to goBack and the activity stays
        // open. The second press, with no earlier page left, finishes the activity.
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageShareOpensTheChooserAndIsAnsweredOnce() throws Exception {
        NewWebViewActivity activity = openBridgePage();
        WebView webView = webViewOf(activity);
        callFromPage(webView, "shareInformation", "{\"action\":1,\"data\":{\"title\":\"等级\",\"url\":\"" + PAGE + "\"}}");
        ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, share.intent.getAction());
        assertEquals(PAGE, share.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // Delivering RESULT_OK for the chooser makes the activity answer the page's callback
        // through evaluated JavaScript.
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, null);
        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        // The quotes are escaped because the reply JSON is placed inside a JavaScript string
        // argument.
        assertTrue(answer, answer.startsWith("WebViewJavascriptBridge._handleResponse('cb_1',") && answer.contains("\\\"code\\\":1"));
        // A second delivery of the same result must not produce a new reply; the last evaluated
        // script stays the same.
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, null);
        assertEquals(answer, shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void pageLoginSignsInAndReloadsOrClosesWhenCancelled() throws Exception {
        NewWebViewActivity activity = openBridgePage();
        WebView webView = webViewOf(activity);
        callFromPage(webView, "login", "");
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        // The login result is matched by LoginManager.REQUEST_LOGIN, so the activity must start
        // login with that request code.
        assertEquals(LoginManager.REQUEST_LOGIN, login.requestCode);

        // The user is signed in before RESULT_OK is delivered; the page then reloads exactly once
        // and stays open.
        Screens.signIn("13800000001", "star123456");
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertFalse(activity.isFinishing());

        // After logout, a second login request that is cancelled closes the page instead of
        // reloading it.
        LoginManager.getInstance().logout();
        callFromPage(webView, "login", "");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plainPageShowsTheTitleAndGoesBackBeforeClosing() {
        Intent intent = WebviewIntentBuilder.create().setWebviewLinkUrl(PAGE).build()
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), WebViewActivity.class);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // This activity exposes its web view directly through the binding, and it has loaded the
        // url by the end of setup, before any idle.
        WebView webView = activity.binding.webView;
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "会员日");
        idle();
        assertEquals("会员日", activity.binding.getTitle());

        shadowOf(webView).pushEntryToHistory(PAGE);
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1/more.html");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
