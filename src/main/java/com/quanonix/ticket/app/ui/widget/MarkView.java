/*
 * Shows two TextViews side by side: a tag of white 10 sp text on an orange background, then a
 * single line of 11 sp text cut with an ellipsis at its end. Each setter sets its text and hides
 * its view while that text is null or empty.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A two-part label, e.g. a short activity tag followed by the activity text. An empty part is
 * hidden.
 */
public class MarkView extends LinearLayout {

    private final TextView markText1;
    private final TextView markText2;

    public MarkView(Context context) {
        this(context, null);
    }

    public MarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        markText1 = new TextView(context);
        markText1.setTextSize(10);
        markText1.setTextColor(Color.WHITE);
        markText1.setBackgroundColor(0xFFFF6A3C);
        markText1.setPadding(padding, 0, padding, 0);
        addView(markText1);
        markText2 = new TextView(context);
        markText2.setTextSize(11);
        markText2.setSingleLine(true);
        markText2.setEllipsize(TextUtils.TruncateAt.END);
        markText2.setPadding(padding, 0, 0, 0);
        addView(markText2);
        // Both parts start hidden, so a label nobody fills takes no space.
        setMarkText1(null);
        setMarkText2(null);
    }

    public void setMarkText1(String text) {
        markText1.setText(text);
        // GONE rather than INVISIBLE, so with no tag the second part moves to the start.
        markText1.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setMarkText2(String text) {
        markText2.setText(text);
        markText2.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
