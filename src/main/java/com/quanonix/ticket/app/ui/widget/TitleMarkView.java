/*
 * Shows a title followed by a mark drawn as a small framed label. setTitleMark appends the mark
 * after a space and covers it with a MarkSpan, which measures and draws that text itself in place
 * of normal text rendering. The span captures the view's text colour at the time of the call, so a
 * later colour change does not reach a mark that is already set. The line limit and end ellipsis
 * are applied again on every call.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A title followed by a framed mark (e.g. a film's version tag such as "IMAX 3D"), cut off at
 * the end after the given number of lines.
 */
public class TitleMarkView extends TextView {

    public TitleMarkView(Context context) {
        super(context);
    }

    public TitleMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitleMark(int maxLines, String title, String mark) {
        setMaxLines(maxLines);
        setEllipsize(TextUtils.TruncateAt.END);
        // A null title becomes empty, so the mark can still be shown alone.
        SpannableStringBuilder text = new SpannableStringBuilder(title == null ? "" : title);
        if (!TextUtils.isEmpty(mark)) {
            // The space stays outside the span, so it renders as an ordinary gap before the frame.
            text.append(' ');
            int start = text.length();
            text.append(mark);
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the mark out of the span.
            text.setSpan(new MarkSpan(getCurrentTextColor()), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }

    /**
     * Draws the mark smaller, inside a thin frame.
     */
    static class MarkSpan extends ReplacementSpan {
        private final int color;

        MarkSpan(int color) {
            this.color = color;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint small = smallPaint(paint);
            // This is the width reserved in the line: the small text plus 0.8 of its size, which
            // covers the 0.4 padding that draw adds on each side of the frame. For example, a 20px
            // base paint gives 14px small text, so 11.2px is added.
            return (int) (small.measureText(text, start, end) + small.getTextSize() * 0.8f);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
            Paint small = smallPaint(paint);
            float pad = small.getTextSize() * 0.4f;
            float width = small.measureText(text, start, end);
            Paint.FontMetrics fm = small.getFontMetrics();
            // The frame runs from ascent to descent around the baseline y, with half a pad added
            // above and below and a full pad on each side.
            RectF frame = new RectF(x, y + fm.ascent - pad / 2, x + width + pad * 2, y + fm.descent + pad / 2);
            // One paint draws both parts: stroke outlines the frame, then fill draws the text
            // inside it.
            small.setStyle(Paint.Style.STROKE);
            canvas.drawRoundRect(frame, pad, pad, small);
            small.setStyle(Paint.Style.FILL);
            canvas.drawText(text, start, end, x + pad, y, small);
        }

        private Paint smallPaint(Paint paint) {
            // The paint is copied, so the size and colour changes never reach the paint the
            // TextView passes in.
            Paint small = new Paint(paint);
            small.setTextSize(paint.getTextSize() * 0.7f);
            small.setColor(color);
            return small;
        }
    }
}
