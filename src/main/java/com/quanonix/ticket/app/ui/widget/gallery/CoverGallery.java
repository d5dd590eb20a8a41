/*
 * Scales and fades each poster by how far its centre lies from the gallery's centre. It uses
 * static transformations, which the constructors turn on, and the framework then asks for one per
 * child as it draws.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.SpinnerAdapter;

/**
 * A cover-flow gallery of film posters: the centred poster is shown full size, the others
 * smaller and fainter the farther they are from the centre.
 */
public class CoverGallery extends EcoGalleryAdapterView<SpinnerAdapter> {

    static final float MIN_SCALE = 0.75f;
    static final float MIN_ALPHA = 0.6f;

    public CoverGallery(Context context) {
        super(context);
        setStaticTransformationsEnabled(true);
    }

    public CoverGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        int center = getWidth() / 2;
        int childCenter = child.getLeft() + child.getWidth() / 2;
        // offset is the child's distance from the centre as a fraction of half the width, capped
        // at 1. Before layout the width is 0, and then offset stays 0, so children draw at full
        // size instead of dividing by zero.
        float offset = center == 0 ? 0 : Math.min(1f, Math.abs(childCenter - center) / (float) center);
        // For example, with width 1000 and a child centred at 750, offset is 0.5, scale is 0.875
        // and alpha is 0.8; at or beyond an edge they reach 0.75 and 0.6.
        float scale = 1f - (1f - MIN_SCALE) * offset;
        t.clear();
        t.setTransformationType(Transformation.TYPE_BOTH);
        t.setAlpha(1f - (1f - MIN_ALPHA) * offset);
        Matrix matrix = t.getMatrix();
        // The scale pivots on the child's own centre, so the poster shrinks in place instead of
        // towards its top-left corner.
        matrix.setScale(scale, scale, child.getWidth() / 2f, child.getHeight() / 2f);
        return true;
    }
}
