/*
 * Shows a count between "-" and "+" buttons. Clicks are handed to the listeners the owner
 * registers; the view never changes the count itself, so after handling a click the owner must
 * call setSelectionCount with the new value. setCanDecrease gates the minus button, and a count of
 * zero hides minus and count, leaving plus.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count between a minus and a plus button. Plus, and minus while decreasing is allowed and the
 * count is above zero, call their listener with the button; the count shown is the one the owner
 * then sets.
 */
public class PlusMinusView extends LinearLayout {

    private final TextView minusView;
    private final TextView countView;
    private final TextView plusView;
    /**
     * The count last set by the owner; the minus click handler checks it.
     */
    private int count;
    private boolean canDecrease = true;
    private OnClickListener minusListener;
    private OnClickListener plusListener;

    public PlusMinusView(Context context) {
        this(context, null);
    }

    public PlusMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minusView = createButton("-");
        countView = new TextView(context);
        countView.setGravity(Gravity.CENTER);
        countView.setMinEms(2);
        plusView = createButton("+");
        addView(minusView);
        addView(countView);
        addView(plusView);
        minusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A minus tap with decreasing disabled or the count at zero never reaches the
                // listener, so the owner cannot be asked to go below zero.
                if (canDecrease && count > 0) {
                    if (minusListener != null) {
                        minusListener.onClick(v);
                    }
                }
            }
        });
        plusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (plusListener != null) {
                    plusListener.onClick(v);
                }
            }
        });
        // Starts at zero, so minus and count are hidden until the owner sets a count.
        setSelectionCount(0);
    }

    private TextView createButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(18);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    /**
     * The count shown; the minus button shows only while the count is above zero.
     */
    public void setSelectionCount(int count) {
        this.count = count;
        countView.setText(String.valueOf(count));
        // INVISIBLE rather than GONE keeps their space, so plus does not move when the count goes
        // from 0 to 1 or back.
        minusView.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
        countView.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
    }

    public void setCanDecrease(boolean canDecrease) {
        this.canDecrease = canDecrease;
        // Disabling also greys the button, and the click handler checks the flag as well.
        minusView.setEnabled(canDecrease);
    }

    public void setOnMinusClickListener(OnClickListener listener) {
        this.minusListener = listener;
    }

    public void setOnPlusClickListener(OnClickListener listener) {
        this.plusListener = listener;
    }
}
