/*
 * Cuts shapes out of an ImageView's drawing. When a StampDrawer is set, each onDraw asks it to
 * fill a path for the current width and height, removes that path from the canvas clip and then
 * draws the image; without a drawer the view draws as a plain ImageView.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image with cut-outs, e.g. the perforated edge of a stamp. The extension draws the shapes to
 * cut out for the view's current size.
 */
public class StampImageView extends ImageView {

    public interface StampDrawer {
        void buildPath(Path path, int w, int h);
    }

    private StampDrawer extension;
    /**
     * The same Path object is handed to the drawer on every draw, as the previous draw left it.
     */
    private final Path path = new Path();

    public StampImageView(Context context) {
        super(context);
    }

    public StampImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StampImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExtension(StampDrawer extension) {
        this.extension = extension;
        // Redraws at once so the new shapes show without waiting for another change.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (extension == null) {
            super.onDraw(canvas);
            return;
        }
        extension.buildPath(path, getWidth(), getHeight());
        // Save and restore keep the cut-out clip to this view's own image drawing.
        canvas.save();
        canvas.clipOutPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
