/*
 * Passes the poster to ColorExtractor. The colour it reports is wrapped in a GradientDrawable that
 * runs from that colour at the top to black at the bottom. If extraction fails, the caller's
 * onBackgroundEmpty is called instead.
 */
package com.quanonix.ticket.common.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.quanonix.ticket.common.helper.ColorExtractor;

/**
 * <pre>
 *     desc   : 由海报图片生成渐变背景: 加深的主色到黑色
 *              取不到颜色时回调 onBackgroundEmpty()
 * </pre>
 */
public class BackgroundExtractor
{
    public interface ExtractCallback
    {
        /**
         * @param background a GradientDrawable
         */
        void onExtracted( Object background );

        void onBackgroundEmpty();
    }

    public static void extract( Bitmap poster, String url, final ExtractCallback callback )
    {
        ColorExtractor.getInstance().extract( poster, url, new ColorExtractor.ExtractCallback()
        {
            @Override
            public void onFailed()
            {
                callback.onBackgroundEmpty();
            }

            @Override
            public void onExtracted( int darkColor )
            {
                // TOP_BOTTOM puts the extracted colour at the top edge and black at the bottom.
                callback.onExtracted( new GradientDrawable( GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{ darkColor, Color.BLACK } ) );
            }
        }, 1 );
    }
}
