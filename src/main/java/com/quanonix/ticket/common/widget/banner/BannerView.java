/*
 * Holds the image URLs and the index shown. show is the only place that changes the index: it
 * wraps it into range, loads the image and recolours the dots. Cycling is a Runnable that reposts
 * itself every INTERVAL while running is true. The view intercepts every touch and feeds it to a
 * GestureDetector. Horizontal flings step the index, and taps become a click that reports the
 * current index.
 */
package com.quanonix.ticket.common.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanonix.ticket.app.ui.binding.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one banner image at a time with a row of dots. Once started it moves to the next image
 * every few seconds and wraps round; a swipe moves by hand. A tap reports the shown banner's
 * position to the listeners.
 */
public class BannerView extends FrameLayout {

    public interface OnBannerSelectedListener {
        void onBannerSelected(int position);
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public interface BannerAdapter {
    }

    /**
     * Milliseconds between automatic steps. It is also the delay before the first step after
     * start.
     */
    static final long INTERVAL = 3000L;

    private final ImageView imageView;
    private final LinearLayout indicator;
    /**
     * A copy of the URLs given to setBannerData. Later changes to the caller's list do not affect
     * the banner.
     */
    private final List<String> images = new ArrayList<String>();
    /**
     * Within 0 to size-1, or 0 when there are no images. show keeps it so.
     */
    private int current;
    /**
     * Any value of 0 or less leaves the height to the layout.
     */
    private float heightRatio;
    private boolean running;
    private OnBannerSelectedListener selectedListener;
    private OnBannerClickListener clickListener;
    private final GestureDetector gestureDetector;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            // With fewer than two images the runnable does not repost, which ends the cycle.
            if (running && images.size() > 1) {
                show(current + 1);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Remote images are not fetched, so an empty banner still shows as a grey band.
        imageView.setBackgroundColor(0xFFDDDDDD);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(6);
        addView(indicator, params);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector receive the rest of the gesture.
                // Returning false would lose taps and flings.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Routes a tap to the click listener installed below.
                performClick();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only mostly horizontal flings count. A left swipe (negative velocity) shows the
                // next image and a right swipe the previous. At index 0 with 3 images, a right
                // swipe shows index 2. Vertical flings are not consumed.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    show(velocityX < 0 ? current + 1 : current - 1);
                    return true;
                }
                return false;
            }
        });
        // Both listeners get the current index, and a tap on an empty banner reports nothing.
        // Calling setOnClickListener later replaces this listener and stops both reports.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (images.isEmpty()) {
                    return;
                }
                if (selectedListener != null) {
                    selectedListener.onBannerSelected(current);
                }
                if (clickListener != null) {
                    clickListener.onBannerClick(current);
                }
            }
        });
    }

    /**
     * Height as a share of the width, e.g. 0.4 for a banner 40% as high as it is wide. 0 keeps
     * the layout height.
     */
    public void setHeightRatio(float ratio) {
        this.heightRatio = ratio;
        // The layout is requested again so that onMeasure applies the new ratio.
        requestLayout();
    }

    /**
     * The listener replaces any earlier one. A null list empties the banner.
     */
    public void setBannerData(ArrayList<String> imageUrls, OnBannerSelectedListener listener) {
        this.selectedListener = listener;
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        // Dots are rebuilt with one per image. show sets their colours.
        indicator.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicator.addView(dot, params);
        }
        // Returns to the first image and colours the new dots. Cycling is not started or stopped
        // here.
        show(0);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Starts cycling through the images; calling it again while running changes nothing.
     */
    public void start() {
        if (!running) {
            running = true;
            // The first step comes one INTERVAL after start, not at once.
            postDelayed(cycle, INTERVAL);
        }
    }

    public void stop() {
        running = false;
        // Removing the queued step makes stop take effect before the next run.
        removeCallbacks(cycle);
    }

    void show(int position) {
        if (images.isEmpty()) {
            current = 0;
            imageView.setImageDrawable(null);
            return;
        }
        // Adding the size before the modulo wraps one step outside the range. With 3 images, 3
        // gives 0 and -1 gives 2. Callers only pass 0 or the current index plus or minus one.
        current = (position + images.size()) % images.size();
        BindingAdapters.loadImage(imageView, images.get(current), null, null);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Each dot gets a new oval: opaque white for the current image, half-transparent white
            // for the others.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is taken from the children and handled in this view's onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The FrameLayout's default handling runs when the detector does not consume the event.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Width 1080 with ratio 0.4 gives an exact height of 432. The parent's height spec is
            // replaced.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * heightRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(int value) {
        // Adding 0.5 before the cast rounds to the nearest pixel. 6dp at density 2.75 is 16.5,
        // which becomes 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
