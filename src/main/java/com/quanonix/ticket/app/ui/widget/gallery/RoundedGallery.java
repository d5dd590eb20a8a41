/*
 * Clips each child to a rounded rectangle of its bounds before the normal child drawing, so the
 * item is drawn with 6dp rounded corners. The path and rectangle are fields that are reset and
 * reused, so no new objects are made for each child drawn.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Gallery;

/**
 * A horizontal, centre-locked gallery whose items are drawn with rounded corners.
 */
public class RoundedGallery extends Gallery {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundedGallery(Context context) {
        this(context, null);
    }

    public RoundedGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Rebuilt for every child, since each child sits at a different position.
        bounds.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore confine the clip to this child, so the next child is not clipped by it.
        canvas.save();
        canvas.clipPath(clipPath);
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return result;
    }
}
