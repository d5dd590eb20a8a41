/*
 * Lets a vertical ScrollView host a banner that is swiped sideways. The touch-down position is
 * recorded on ACTION_DOWN and compared on each ACTION_MOVE; a move that is mainly sideways is left
 * to the child, and every other event goes to ScrollView's own interception.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * A vertical scroll view that leaves sideways swipes to its children, so a banner inside it can
 * still be swiped.
 */
public class BannerSupportScrollView extends ScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public BannerSupportScrollView(Context context) {
        this(context, null);
    }

    public BannerSupportScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The platform's touch slop is the least sideways travel that counts as a swipe.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Down still reaches super, which ScrollView needs to scroll vertically later.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // With a slop of 24 px, a move from (100,200) to (130,210) gives dx 30 and dy 10,
                // so the banner keeps it.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
