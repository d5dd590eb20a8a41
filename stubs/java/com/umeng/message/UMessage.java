/*
 * Stand-in for the Umeng push SDK (com.umeng.message: UMessage): a pushed message's key/value extras.
 */
package com.umeng.message;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public Map<String, String> extra = new HashMap<>();
}
