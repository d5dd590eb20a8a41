package com.quanonix.ticket.common.helper;

import android.content.Context;
import android.support.v4.util.LruCache;

public class ImageCache {
    public static final long CACHE_SIZE_BYTES = 10 * 1024 * 1024;
    private static ImageCache instance = null;
    private LruCache<String, Object> cache;

    public ImageCache(Context context) {
        long maxMemory = Runtime.getRuntime().maxMemory();
        // LruCache counts entries here because sizeOf is not overridden, so this number bounds the
        // entry count.
        int mCacheSize = (int)maxMemory / 8;
        cache = new LruCache<String, Object>(mCacheSize);
    }

    public static ImageCache getInstance(Context ctx) {
        if (instance == null) {
            instance = new ImageCache(ctx);
        }
        return instance;
    }

    public Object get(String key) {
        return cache.get(key);
    }

    /**
     * Never replaces a value: an existing key or a null value leaves the cache unchanged.
     */
    synchronized public void put(String url, Object value) {
        if (get(url) == null && value != null) {
            cache.put(url, value);
        }
    }

}
