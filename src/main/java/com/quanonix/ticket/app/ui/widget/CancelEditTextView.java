/*
 * Pairs a single-line EditText with a "×" TextView to its right that clears the text. A
 * TextWatcher on the EditText shows the × only while the box holds text. Both views are built in
 * code in the two-argument constructor, and callers read the input through getEditText.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An input box with a clear button that shows while the box holds text.
 */
public class CancelEditTextView extends LinearLayout {

    private final EditText editText;
    private final TextView cancelView;

    public CancelEditTextView(Context context) {
        this(context, null);
    }

    public CancelEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        // Width 0 with weight 1 lets the edit box take all the width the × leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        cancelView = new TextView(context);
        cancelView.setText("×");
        cancelView.setTextSize(18);
        // 8 dp in pixels; at density 2.0 that is 16 px each side.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cancelView.setPadding(padding, 0, padding, 0);
        // Starts hidden because the box starts empty and the watcher only runs when the text
        // changes.
        cancelView.setVisibility(GONE);
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires afterTextChanged with length 0, which hides the × again.
                editText.setText("");
            }
        });
        addView(cancelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length counts spaces, so "  " shows the × although getEditText would return an
                // empty string.
                cancelView.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
    }

    /**
     * The text typed in, trimmed.
     */
    public String getEditText() {
        // Leading and trailing spaces are dropped, so input of only spaces reads as "".
        return editText.getText().toString().trim();
    }
}
