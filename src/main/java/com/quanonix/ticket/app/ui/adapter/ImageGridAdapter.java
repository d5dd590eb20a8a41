/*
 * Builds one ImageView cell per URL for a grid, creating cells on first use and reusing them
 * afterwards. Each cell is a third of the screen width tall and fills its column, so with three
 * columns the cells are square.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quanonix.ticket.app.ui.binding.BindingAdapters;

import java.util.List;

/**
 * A square image per url, for a grid of three columns.
 */
public class ImageGridAdapter extends BaseAdapter {

    private static final int COLUMNS = 3;

    private final Activity activity;
    private final List<String> urls;

    public ImageGridAdapter(Activity activity, List<String> urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls == null ? 0 : urls.size();
    }

    @Override
    public String getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reused cells are always ImageViews created below, so the cast holds.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // For example, 1080 px of screen width gives cells 360 px tall.
            int size = activity.getResources().getDisplayMetrics().widthPixels / COLUMNS;
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        }
        // Clears the old picture of a reused cell; loadImage without a placeholder or error
        // drawable leaves the image unchanged for an empty or remote URL, so it would otherwise
        // show the previous URL's picture.
        image.setImageDrawable(null);
        BindingAdapters.loadImage(image, urls.get(position));
        return image;
    }
}
