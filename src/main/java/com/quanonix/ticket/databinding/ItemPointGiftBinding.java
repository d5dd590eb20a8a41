/*
 * Shows one GiftVo in a list row and keeps the row current while the item changes. setItem
 * registers the item in observed slot 0 and raises bit 0x1. Any change the item reports later
 * comes back through onFieldChange, which raises the same bit. executeBindings then takes and
 * clears the bits under the lock and resets the image, name and points in one pass. invalidateAll
 * in the constructor makes the first pass run even before an item is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

/**
 * Binds item_point_gift: one gift of the points home list: its image, name and points, from an
 * observed GiftVo (BR 71). Bits: 0x1 item, 0x2 full rebind.
 */
public class ItemPointGiftBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private GiftVo mItem;
    /**
     * Every bit is set at first; invalidateAll narrows this to 0x2, and each executeBindings pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemPointGiftBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot: the item.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch(variableId) {
            case 71 :
                setItem((GiftVo) variable);
                return true;
        }
        return false;
    }

    public void setItem(GiftVo Item) {
        // Moves the observer from the previous item to this one, so a reused row stops reacting to
        // the old gift; a null item only drops the observer.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The fieldId is not checked, so a change to any property marks the whole row. Returning
        // true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // Any change the item reports rebinds every view that reads it.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftVo item = mItem;
        String itemImg = null;
        CharSequence itemName = null;
        CharSequence itemFormatedPoints = null;

        // With a null item the three values stay null: both texts are cleared and loadImage
        // receives a null address.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.img
                itemImg = item.getImg();
                // read item.name
                itemName = item.getName();
                // read item.formatedPoints
                itemFormatedPoints = item.getFormatedPoints();
            }
        }
        // This block has the same mask as the read above, so views are written only in passes that
        // read fresh values. Example: a points change raises 0x1, and 0x1 & 0x3 = 1, so the image
        // and name are set again as well.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.mboundView1, itemImg, null, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemFormatedPoints);
        }
    }

    public static ItemPointGiftBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_point_gift carries this tag; any other view throws.
        if (!"layout/item_point_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPointGiftBinding(bindingComponent, view);
    }
}
