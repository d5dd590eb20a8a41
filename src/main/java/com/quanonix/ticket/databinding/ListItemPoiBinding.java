/*
 * Binds a point-of-interest row: an icon loaded from the first entry of the item's image array,
 * and three text lines for title, subtitle and detail. Only setItem marks work (bit 0x1). The item
 * itself is not observed, so edits to its fields appear only after setItem is called again or the
 * binding is invalidated. executeBindings takes and clears the bits under the lock and, if the
 * item or full-rebind bit is set, reads all four values and pushes them to the views in one pass.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PoiVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ListItemPoiBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.ImageView icon;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView detailText;
    // variables
    private PoiVo mItem;
    /**
     * Bit 0x1 is the item and 0x2 a full rebind; -1 marks everything until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemPoiBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 0 observed fields: nothing inside the item can trigger a rebind.
        super(bindingComponent, root, 0);
        // Five tagged views are collected; indexes 0 to 4 map to the root, icon, title, subtitle
        // and detail.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[4];
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the first pass fills every view even when no item
                // has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR id 71 is the only variable accepted; any other id returns false.
            case 71 :
                setItem((PoiVo) variable);
                return true;
        }
        return false;
    }

    /**
     * The item is only stored here, not observed, so one call refreshes all four views once.
     */
    public void setItem(PoiVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public PoiVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // item.title
        String itemTitle = null;
        synchronized(this) {
            // Copying and clearing under one lock keeps bits set during the bind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.quanonix.ticket.app.presenter.vModel.PoiVo Item = mItem;
        // item.subtitle
        String itemSubtitle;
        // item.detail
        String itemDetail;
        // item.images[0]
        String itemImage;
        // -------------------
        if ((dirtyFlags & 0x3L) != 0) {
            String[] itemImages;
            // A null item clears all four views: the texts become null and loadImage gets a null
            // URL.
            if (Item != null) {
                itemDetail = Item.getDetail();
                itemSubtitle = Item.getSubtitle();
                itemImages = Item.getImages();
                itemTitle = Item.getTitle();
            } else {
                itemTitle = null;
                itemImages = null;
                itemSubtitle = null;
                itemDetail = null;
            }
            if (itemImages != null) {
                // getFromArray returns null for an empty array rather than throwing, so an item
                // with no images passes a null URL to loadImage.
                itemImage = getFromArray(itemImages, 0);
            } else {
                itemImage = null;
            }
        } else {
            // No bit set: these values go unused because the views are skipped below.
            itemImage = null;
            itemSubtitle = null;
            itemDetail = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // R.drawable.gift_default is passed for both drawable arguments.
            BindingAdapters.loadImage(this.icon, itemImage, getDrawableFromResource(R.drawable.gift_default), getDrawableFromResource(R.drawable.gift_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, itemDetail);
        }
    }

    public static ListItemPoiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemPoiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates list_item_poi, optionally attaches it to root, and returns its
        // binding.
        return (ListItemPoiBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_poi, root, attachToRoot, bindingComponent);
    }

    public static ListItemPoiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemPoiBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.list_item_poi, null, false), bindingComponent);
    }

    public static ListItemPoiBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemPoiBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the list_item_poi layout tag; any other view, or one with no tag, is
        // rejected with a RuntimeException.
        if (!"layout/list_item_poi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemPoiBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
