/*
 * Binds the item selection screen: a header layout holding an included back header, plus a list.
 * An item-click listener, a skin and a title are set through setters that each set a dirty bit and
 * request a rebind. A change notification from the included header binding, observed in slot 0,
 * sets a bit of its own. executeBindings snapshots and clears the bits, forwards the changed
 * values to the header and flushes it, and the factories inflate or bind views carrying this
 * layout's root tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class SelectItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Three slots: 0 header layout, 1 included header, 2 list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_header_back"}, new int[] {1}, new int[] {R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        // The list is only looked up by id at slot 2.
        sViewsWithIds.put(R.id.asi_list, 2);
    }
    
    /**
     * Bits: 1 header change, 2 item click, 4 skin, 8 title, 16 full rebind.
     */
    private long mDirtyFlags;
    public final IncludeHeaderBackBinding includeHeader;
    public final ListView listItems;
    private OnClickListener mOnItemClick;
    private Skin mSkin;
    private String mTitle;
    
    private final LinearLayout layoutHeader;

    public SelectItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, local id 0, which onFieldChange routes to onChangeIncludeHeader.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];

        this.listItems = (ListView) bindings[2];

        this.layoutHeader = (LinearLayout) bindings[0];
        this.layoutHeader.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes bit 16, so the next pass resends all three
            // values.
            this.mDirtyFlags = 16;
        }
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the header still holds unapplied
        // changes.
        return this.includeHeader.hasPendingBindings();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 94:
                setOnItemClick((OnClickListener) variable);
                return true;
            case 148:
                setSkin((Skin) variable);
                return true;
            case 64:
                setTitle((String) variable);
                return true;
            default:
                // An unknown id returns false, telling the caller the variable does not belong to
                // this layout.
                return false;
        }
    }

    public void setOnItemClick(OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized (this) {
            // The listener uses bit 2 because bit 1 is taken by header change notifications. The
            // lock matches the one executeBindings uses to clear the flags.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public OnClickListener getOnItemClick() {
        return this.mOnItemClick;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 falls through and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeHeader((IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(IncludeHeaderBackBinding IncludeHeader, int mDirtyFlags_) {
        // Only field id 0 sets bit 1; any other id is ignored.
        switch (mDirtyFlags_) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under one lock means a concurrent setter either lands in this
            // pass or leaves fresh bits for another one.
            this.mDirtyFlags = 0;
        }
        OnClickListener onItemClick = this.mOnItemClick;
        Skin skin = this.mSkin;
        String title = this.mTitle;
        // Each bit of the dirty flags marks one changed variable.
        if ((24 & dirtyFlags) != 0) {
            // Mask 24 is 16 | 8 and covers setTitle.
            this.includeHeader.setTitle(title);
        }
        // Mask 18 is 16 | 2. The item-click listener goes to the header's click listener, so flags
        // of 1 alone (header change) skip this branch.
        if ((18 & dirtyFlags) != 0) {
            this.includeHeader.setClickListener(onItemClick);
        }
        // Mask 20 is 16 | 4 and covers setSkin.
        if ((20 & dirtyFlags) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // Flushes the header's own pending bindings in this pass.
        this.includeHeader.executePendingBindings();
    }

    public static SelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id.
        return (SelectItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_item, root, attachToRoot, bindingComponent);
    }

    public static SelectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_select_item, null, false), bindingComponent);
    }

    public static SelectItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root view carries this tag; any other view throws below.
        if ("layout/activity_select_item_0".equals(view.getTag())) {
            return new SelectItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
