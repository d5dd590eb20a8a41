/*
 * Shows a list of strings with a tick on the single row at selectedPosition. update swaps both the
 * items and the selection at once but leaves redrawing to the caller through notifyDataSetChanged.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanonix.ticket.R;

import java.util.List;

/**
 * Single-choice text rows; the selected row shows a tick. -1 selects none.
 */
public class SelectItemAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Null is shown as an empty list by getCount.
     */
    private List<String> items;
    private int selectedPosition;

    public SelectItemAdapter(Activity activity, List<String> items, int selectedPosition) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Sets items and selection together so a new list is never shown with an index that belonged
     * to the old one; no redraw happens here.
     */
    public void update(List<String> items, int selectedPosition) {
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_select_option, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_option)).setText(items.get(position));
        // A selection of -1 matches no position, so every tick is GONE.
        convertView.findViewById(R.id.tv_select).setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
