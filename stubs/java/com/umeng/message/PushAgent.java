/*
 * Stand-in for the Umeng push SDK (com.umeng.message.PushAgent): no server, no network. It keeps
 * what the app sets (enabled, aliases) in the app's shared preferences and the click handler; a
 * notification click can be played by a test (clickForTest).
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PushAgent {
    static final String PREFS = "umeng_push";
    private static PushAgent instance;

    private final Context context;
    /** The SDK's own handler (opens the app with the message's extras) until the app sets one. */
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The package of the notifications' resources: this stand-in shows no notification. */
    public void setResourcePackageName(String resourcePackageName) {
    }

    public void enable() {
        prefs().edit().putBoolean("enabled", true).apply();
        UmengRegistrar.getRegistrationId(context);
    }

    public void disable() {
        prefs().edit().putBoolean("enabled", false).apply();
    }

    public boolean isEnabled() {
        return prefs().getBoolean("enabled", false);
    }

    /** Counts the app's starts, as the SDK's statistics do. */
    public void onAppStart() {
        prefs().edit().putInt("starts", prefs().getInt("starts", 0) + 1).apply();
    }

    public boolean addAlias(String alias, String aliasType) throws Exception {
        if (alias == null || alias.isEmpty()) {
            throw new Exception("alias is empty");
        }
        Set<String> aliases = new HashSet<>(prefs().getStringSet("aliases", new HashSet<String>()));
        aliases.add(aliasType + ":" + alias);
        prefs().edit().putStringSet("aliases", aliases).apply();
        return true;
    }

    public boolean removeAlias(String alias, String aliasType) throws Exception {
        if (alias == null || alias.isEmpty()) {
            throw new Exception("alias is empty");
        }
        Set<String> aliases = new HashSet<>(prefs().getStringSet("aliases", new HashSet<String>()));
        boolean removed = aliases.remove(aliasType + ":" + alias);
        prefs().edit().putStringSet("aliases", aliases).apply();
        return removed;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    /** Only for tests: the user taps a notification carrying the message. */
    public void clickForTest(UMessage message) {
        if (clickHandler != null) {
            clickHandler.handleMessage(context, message);
        }
    }
}
