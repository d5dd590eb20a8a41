package com.quanonix.ticket.common.helper;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.graphics.Palette;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 从图片中取主色 (Palette, 异步), 按图片地址缓存
 *              extract() 的 index 选择颜色的深浅: 0 为原色, 其它为加深的颜色
 * </pre>
 */
public class ColorExtractor
{
    static final String TAG = ColorExtractor.class.getSimpleName();

    public interface ExtractCallback
    {
        void onFailed();

        void onExtracted( int color );
    }

    private static ColorExtractor instance;

    private final Map<String, Integer> colors = new HashMap<>();
    int pendingCount;

    public static synchronized ColorExtractor getInstance()
    {
        if( instance == null )
            instance = new ColorExtractor();
        return instance;
    }

    /**
     * Finds the colour of the image; a cached colour of the url is answered at once, else the
     * bitmap is read in the background (and recycled afterwards).
     */
    public void extract( Bitmap bitmap, String url, ExtractCallback callback, int index )
    {
        Integer cached = url == null ? null : colors.get( url );
        if( cached != null )
        {
            bitmap.recycle();
            if( callback != null )
                callback.onExtracted( selectColor( index, cached ) );
            return;
        }
        pendingCount++;
        Palette.from( bitmap ).generate( new ColorGenerateCallback( this, bitmap, url, callback, index ) );
    }

    void cacheColor( String url, int color )
    {
        if( url != null )
            colors.put( url, color );
    }

    /**
     * The vibrant colour of the palette, else its muted or dominant colour; 0 when it has none.
     */
    static int extractColor( Palette palette )
    {
        int color = palette.getVibrantColor( 0 );
        if( color == 0 )
            color = palette.getMutedColor( 0 );
        if( color == 0 )
            color = palette.getDominantColor( 0 );
        return color;
    }

    /**
     * Index 0 keeps the colour; another index gives it darker (60 % brightness).
     */
    static int selectColor( int index, int color )
    {
        if( index == 0 )
            return color;
        float[] hsv = new float[ 3 ];
        Color.colorToHSV( color, hsv );
        hsv[ 2 ] *= 0.6f;
        return Color.HSVToColor( Color.alpha( color ), hsv );
    }
}
