/*
 * Turns one discovery item into a row view: createView inflates item_discovery and fills its
 * image, title and subtitle from four abstract getters that each subclass answers from the item it
 * wraps. ViewFillerFactory picks the subclass, and createView can then be called on it at any
 * time.
 */
package com.quanonix.ticket.app.ui.viewfiller;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

/**
 * Builds the row of one discovery item: an image, a title and a line under it.
 */
public abstract class ViewFiller {

    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_discovery, null);
        ImageView image = (ImageView) view.findViewById(R.id.iv_image);
        // The default drawable is fetched twice, so loadImage gets two separate drawable instances
        // of the same resource for its two drawable arguments.
        BindingAdapters.loadImage(image, getImageUrl(), image.getResources().getDrawable(getDefaultImage(), null),
                image.getResources().getDrawable(getDefaultImage(), null));
        ((TextView) view.findViewById(R.id.tv_title)).setText(getTitle());
        ((TextView) view.findViewById(R.id.tv_subtitle)).setText(getSubtitle());
        return view;
    }

    abstract String getImageUrl();

    abstract int getDefaultImage();

    abstract String getTitle();

    abstract String getSubtitle();
}
