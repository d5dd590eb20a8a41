/*
 * Process-wide LRU cache of images and other objects keyed by url, sized against the maximum heap,
 * with bitmaps weighed by their byte count.
 */
package com.quanonix.ticket.common.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public class ImageCache {
    public static final long CACHE_SIZE_BYTES = 10 * 1024 * 1024;
    private static ImageCache instance = null;
    private LruCache<String, Object> cache;

    public ImageCache(Context context) {
        long maxMemory = Runtime.getRuntime().maxMemory();
        // sizeOf reports bitmap byte counts, so this number bounds the bytes held by cached
        // bitmaps.
        int mCacheSize = (int)(maxMemory / 8);
        cache = new LruCache<String, Object>(mCacheSize) {
            @Override
            protected int sizeOf(String key, Object value) {
                if (value instanceof Bitmap) {
                    Bitmap bitmap = (Bitmap) value;
                    return bitmap.getRowBytes() * bitmap.getHeight();
                }
                // Each non-bitmap value weighs one unit.
                return 1;
            }
        };
    }

    public static ImageCache getInstance(Context ctx) {
        if (instance == null) {
            // Created only once; the Context passed on later calls is ignored.
            instance = new ImageCache(ctx);
        }
        return instance;
    }

    public Object get(String key) {
        return cache.get(key);
    }

    synchronized public void put(String url, Object value) {
        // Existing entries are never replaced, so the first value stored for a url stays until it
        // is evicted; null values are dropped.
        if (get(url) == null && value != null) {
            cache.put(url, value);
        }
    }

}
