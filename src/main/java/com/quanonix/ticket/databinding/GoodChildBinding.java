/*
 * Wraps one selected_good_summary_item row. The caller sets the name, the count text and whether
 * the row is the last child of its group, either through the typed setters or through setVariable
 * with the BR ids. Each setter raises its own bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and rewrites only the views whose bit, or the
 * full-rebind bit, is set, so changing one value leaves the other views alone.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds selected_good_summary_item, one selected sub-item under a group of the goods summary: its
 * name (BR 89), its count label (BR 27) and a divider that the last child of a group hides (BR
 * 43). Bits: 0x1 name, 0x2 count, 0x4 lastChild, 0x8 full rebind.
 */
public class GoodChildBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView nameText;
    private final TextView countText;
    private final View divider;
    // variables
    private String mName;
    private String mCount;
    private boolean mLastChild;
    /**
     * All bits are set at first; the constructor's invalidateAll cuts this down to 0x8.
     */
    private long mDirtyFlags = -1L;

    public GoodChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: root, name, count and divider. Every one comes from a binding tag, since
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind only, so each of the three masks in executeBindings matches on the
                // first pass.
                mDirtyFlags = 0x8L;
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
            case 89 :
                setName((String) variable);
                return true;
            case 27 :
                setCount((String) variable);
                return true;
            case 43 :
                // The Boolean is unboxed for the call, so a null value throws
                // NullPointerException.
                setLastChild((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setCount(String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setLastChild(boolean LastChild) {
        this.mLastChild = LastChild;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen under one lock, so a setter that runs mid-pass raises
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every write below in this pass uses the same value.
        String name = mName;
        String count = mCount;
        boolean lastChild = mLastChild;

        // Each view has its own mask: its variable's bit ORed with the full-rebind bit 0x8. For
        // example, setCount alone leaves 0x2, which matches only 0xa, so only countText is
        // written.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, count);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // GONE rather than INVISIBLE, so the last child's divider takes no space. Until
            // setLastChild is called the field is false, so the divider shows.
            this.divider.setVisibility(lastChild ? View.GONE : View.VISIBLE);
        }
    }

    public static GoodChildBinding bind(View view) {
        // Uses DataBindingUtil's default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from selected_good_summary_item carries this tag; any other view
        // throws.
        if (!"layout/selected_good_summary_item_0".equals(view.getTag())) {
            // A view with a wrong or missing tag is rejected here, before any slot is cast.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodChildBinding(bindingComponent, view);
    }
}
