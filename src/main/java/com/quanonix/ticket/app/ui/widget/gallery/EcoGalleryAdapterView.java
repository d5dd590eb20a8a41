/*
 * Wraps the Gallery's selection and click callbacks in platform listeners that forward to this
 * class's own listener interfaces, passing the gallery itself as the parent. Subclasses such as
 * CoverGallery add their drawing on top of this behaviour.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.SpinnerAdapter;

/**
 * Base of the film galleries: a horizontal, centre-locked row of adapter items that reports the
 * centred item and item clicks to its own listener types.
 */
public abstract class EcoGalleryAdapterView<T extends SpinnerAdapter> extends Gallery {

    public interface OnItemSelectedListener {
        void onGalleryItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id);

        void onGalleryNothingSelected(EcoGalleryAdapterView<?> parent);
    }

    public interface OnItemClickListener {
        void onGalleryItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id);
    }

    public EcoGalleryAdapterView(Context context) {
        super(context);
    }

    public EcoGalleryAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is an overload, not an override, because its parameter type differs; the inherited
     * setter with AdapterView's listener type still works and replaces this wrapper. Null clears
     * the listener; otherwise a new wrapper replaces any earlier one.
     */
    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        if (listener == null) {
            super.setOnItemSelectedListener(null);
            return;
        }
        super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onGalleryItemSelected(EcoGalleryAdapterView.this, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onGalleryNothingSelected(EcoGalleryAdapterView.this);
            }
        });
    }

    /**
     * Also an overload of the inherited setter, with the same null and replacement rules as the
     * selection setter.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            super.setOnItemClickListener(null);
            return;
        }
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The platform's parent argument is dropped in favour of this gallery, typed as
                // EcoGalleryAdapterView.
                listener.onGalleryItemClick(EcoGalleryAdapterView.this, view, position, id);
            }
        });
    }
}
