/*
 * Flows tag texts into wrapped rows. setTags builds one padded TextView per string, then onMeasure
 * and onLayout walk the same children with the same wrapping rule, so the measured size and the
 * placed positions agree. The spacing field, 4dp, is the gap between tags and between rows, and it
 * also sets each tag's padding. setTcvTagResId stores the background in tagResId and reapplies it
 * to the existing tags, and each later setTags reads it, so the two may be called in either order.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lays its tags out in rows, left to right, starting a new row when the next tag does not fit.
 * Each tag is a small text on the background set by setTcvTagResId.
 */
public class TagCloudView extends ViewGroup {

    private int tagResId;
    private final int spacing;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp converted to pixels. At density 2.0, for example, spacing is 8px, which gives tags
        // 8px of padding on the sides and 4px on the top and bottom.
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /**
     * The background of every tag; tags already shown take it too. 0 leaves them plain.
     */
    public void setTcvTagResId(int resId) {
        this.tagResId = resId;
        for (int i = 0; i < getChildCount(); i++) {
            applyBackground(getChildAt(i));
        }
    }

    /**
     * Replaces the tags; null or empty leaves the view empty.
     */
    public void setTags(List<String> tags) {
        // The old tags are removed first, so a null list clears the view instead of keeping the
        // previous tags.
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag);
            view.setTextSize(11);
            view.setPadding(spacing, spacing / 2, spacing, spacing / 2);
            applyBackground(view);
            addView(view);
        }
    }

    /**
     * Resource 0 clears any background the view already had, so setTcvTagResId(0) also strips the
     * backgrounds from tags already shown.
     */
    private void applyBackground(View view) {
        if (tagResId != 0) {
            view.setBackgroundResource(tagResId);
        } else {
            view.setBackgroundResource(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the available content width. When the parent leaves the width unspecified there
        // is no limit, so every tag lands on a single row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each tag is capped at the row width, so a tag wider than the row is measured down to
            // it; its height is left free.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // This wrap rule is shared with onLayout: a new row starts only when this tag would
            // pass maxWidth and the row already holds a tag, so the first tag of a row is placed
            // even if it is too wide. For example, with maxWidth 100, spacing 8 and two 50px tags,
            // x is 58 after the first tag; 58+50=108 is over 100, so the second tag starts a new
            // row at y = rowHeight + 8.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // x carries a trailing spacing after each tag, and the next line subtracts it, so
            // usedWidth ends at the right edge of the widest row.
            x += child.getMeasuredWidth() + spacing;
            usedWidth = Math.max(usedWidth, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // The height is the top of the last row plus that row's tallest tag. With no visible tags
        // both parts are 0, and only the padding remains.
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The width comes from the bounds actually granted, not from the measure spec, so if the
        // parent grants less than was measured, the rows can wrap differently here than in
        // onMeasure.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            // Children keep the sizes set in onMeasure; only their positions are computed here,
            // offset by this view's padding.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
