package com.quanonix.ticket.app.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.preference.PreferenceUtil;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

/**
 * What a person sees and taps on a screen under Robolectric: visible texts, a view by its text; and
 * the state a screen starts from: who is signed in, which cinema is chosen.
 */
public final class Screens {

    /** Runs what the main thread has due, and what a payment's own thread ("ALIPay") posts to it. */
    public static void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        do {
            main.idle();
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if ("ALIPay".equals(thread.getName())) {
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        } while (!main.isIdle());
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The visible texts under the view, in order, joined by '|' (list rows included). */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                collect(list.getAdapter().getView(i, null, list), out);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first visible view showing exactly this text (outside list rows). */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first button under the view labelled with the text (a dialog's buttons included). */
    public static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under the view (list rows included). */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The views of the type under the view, in the order the screen shows them. */
    public static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /** Taps the view showing the text. */
    public static void tap(Activity activity, String text) {
        View view = withText(root(activity), text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(root(activity)));
        }
        view.performClick();
        idle();
    }

    /** Picks the row at position of the list, as a finger would. */
    public static void pick(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
    }

    /**
     * ButterKnife's debounced clicks share one static switch, turned on again by a post on the tapped
     * view: a test that ended right after such a tap left it off for the next test.
     */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in an account of the data file, as the sign-in page does. */
    public static void signIn(String mobile, String password) {
        LoginManager.getInstance().login(mobile, password, "MOBILE", null, "86", null);
        idle();
    }

    /** Ends the session on the back end, as an expired sign-in does; the app still holds the account. */
    public static void endSession() {
        ((AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(),
                AccountServiceImpl.class.getName())).logout(0, null);
        idle();
    }

    /** Stores the data file's cinema and its city as the chosen ones, as choosing the cinema does. */
    public static void chooseCinema(String cinemaLinkId) {
        JSONObject cinema = Backend.getInstance().getWorld().find("cinemas", "cinemaLinkId", cinemaLinkId);
        PreferenceUtil.put(TicketBaseApplication.getContext(), "com.quanonix.data.CINEMA_VO", new CinemaVo(cinema.toJavaObject(CinemaMo.class)));
        PreferenceUtil.putString(TicketBaseApplication.getContext(), "selectCityCode", cinema.getString("cityCode"));
    }
}
