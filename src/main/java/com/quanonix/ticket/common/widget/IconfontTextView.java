package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quanonix.ticket.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A TextView that draws its text with the icon font (res/raw/iconfont.ttf), so the iconf_* strings
 * show as icons. The typeface is loaded once and shared by every instance.
 */
public class IconfontTextView extends TextView {

    private static Typeface iconfont;

    public IconfontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        Typeface typeface = getIconfont(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    /**
     * A raw resource has no file path, so the font is copied to the cache once and read from
     * there. Returns null when the font cannot be read; the view then keeps the default typeface.
     */
    static synchronized Typeface getIconfont(Context context) {
        if (iconfont == null) {
            File file = new File(context.getCacheDir(), "iconfont.ttf");
            try {
                if (!file.exists()) {
                    InputStream in = context.getResources().openRawResource(R.raw.iconfont);
                    try {
                        OutputStream out = new FileOutputStream(file);
                        try {
                            byte[] buffer = new byte[8192];
                            int count;
                            while ((count = in.read(buffer)) > 0) {
                                out.write(buffer, 0, count);
                            }
                        } finally {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                }
                iconfont = Typeface.createFromFile(file);
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
            }
        }
        return iconfont;
    }
}
