// Stand-in for com.amap.api.maps2d.MapView of the AMap 2D map SDK (not served): a plain view
// that takes the map's place in the layouts so the screens run; it draws no map.
package com.amap.api.maps2d;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
