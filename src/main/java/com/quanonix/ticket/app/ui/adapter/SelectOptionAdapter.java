package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;

import java.util.List;

/**
 * Option rows (e.g. genders), single choice like SelectItemAdapter.
 */
public class SelectOptionAdapter extends SelectItemAdapter {

    public SelectOptionAdapter(Activity activity, List<String> options, int selectedPosition) {
        super(activity, options, selectedPosition);
    }
}
