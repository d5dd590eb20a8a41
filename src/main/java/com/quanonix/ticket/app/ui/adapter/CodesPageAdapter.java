/*
 * Holds the codes as three parallel lists (key, title, image), which setCodes fills in the map's
 * iteration order. Images are made lazily: getCodeBitmap draws a page's code the first time
 * instantiateItem needs it and then caches it. release recycles every cached image and clears all
 * three lists. Because getItemPosition answers POSITION_NONE, each notifyDataSetChanged makes the
 * pager rebuild all its pages.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.quanonix.ticket.common.helper.BarcodeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One page per code: its title above the code's image. A code's key is "barcode-format", e.g.
 * "123456-CODE128"; QR formats draw a QR code, the others a barcode with its digits under it.
 */
public class CodesPageAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<String> keys = new ArrayList<String>();
    private final List<String> titles = new ArrayList<String>();
    /**
     * null marks a page whose image has not been drawn yet; index i lines up with keys and titles
     * at i.
     */
    private final List<Bitmap> bitmaps = new ArrayList<Bitmap>();

    public CodesPageAdapter(Activity activity, Map<String, String> codes) {
        this.activity = activity;
        setCodes(codes);
    }

    public void setCodes(Map<String, String> codes) {
        // Old images are recycled before the new codes are added. A null map leaves the adapter
        // empty.
        release();
        if (codes != null) {
            for (Map.Entry<String, String> entry : codes.entrySet()) {
                keys.add(entry.getKey());
                titles.add(entry.getValue());
                bitmaps.add(null);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Frees the code images and empties the adapter.
     */
    public void release() {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        keys.clear();
        titles.clear();
        bitmaps.clear();
    }

    Bitmap getCodeBitmap(int position) {
        if (bitmaps.get(position) == null) {
            String key = keys.get(position);
            // The key is split at the last '-', so a code may itself contain dashes:
            // "AB-12-CODE128" gives code "AB-12" and format "CODE128". Without a dash the whole
            // key is the code and the format is empty, which falls through to a CODE_128 barcode.
            int split = key.lastIndexOf('-');
            String code = split < 0 ? key : key.substring(0, split);
            String format = split < 0 ? "" : key.substring(split + 1).toUpperCase();
            Bitmap bitmap;
            if (format.startsWith("QR")) {
                bitmap = BarcodeUtils.createQrCode(code);
            } else {
                // The barcode is four fifths of the screen width wide and a third of that high: on
                // a 1080-pixel-wide screen, 864 by 288.
                int width = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
                bitmap = BarcodeUtils.createBarcodeBitmap(activity, code, width, width / 3, true, toFormat(format));
            }
            bitmaps.set(position, bitmap);
        }
        return bitmaps.get(position);
    }

    /**
     * "CODE128" and "CODE_128" both name CODE_128; an unknown name gives CODE_128.
     */
    static BarcodeFormat toFormat(String name) {
        for (BarcodeFormat format : BarcodeFormat.values()) {
            // Underscores are dropped on both sides before comparing. The name is matched as
            // given, and getCodeBitmap upper-cases it beforehand.
            if (format.name().replace("_", "").equals(name.replace("_", ""))) {
                return format;
            }
        }
        return BarcodeFormat.CODE_128;
    }

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so no page keeps an image that release has recycled.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setText(titles.get(position));
        title.setGravity(Gravity.CENTER);
        page.addView(title);
        ImageView image = new ImageView(activity);
        image.setImageBitmap(getCodeBitmap(position));
        page.addView(image);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
