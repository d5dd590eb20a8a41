/*
 * Stand-in for the Umeng push SDK (com.umeng.message: UMessage): a pushed message, its texts,
 * the action after a tap and the key/value extras.
 */
package com.umeng.message;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String msg_id;
    public String title;
    public String text;
    public String after_open = NOTIFICATION_GO_APP;
    public String custom;
    public Map<String, String> extra = new HashMap<>();
}
