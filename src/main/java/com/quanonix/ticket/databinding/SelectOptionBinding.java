/*
 * Binds the option selection screen: a relative root layout holding an included back header and a
 * list of options. An item-click listener, a skin and a title are each stored by a setter that
 * sets one dirty bit and requests a rebind. executeBindings snapshots and clears the bits,
 * forwards only the changed values to the header and then flushes it. The static factories create
 * instances, and bind accepts only a view tagged as this layout's root.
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
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class SelectOptionBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Three slots: 0 root layout, 1 included header, 2 option list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_header_back"}, new int[] {1}, new int[] {R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        // The list is only looked up by id at slot 2.
        sViewsWithIds.put(R.id.listview_options, 2);
    }
    
    /**
     * Bits 1, 2 and 4 mark the item click, skin and title, and bit 8 forces a full rebind.
     */
    private long mDirtyFlags;
    public final ListView listOptions;
    private OnClickListener mOnItemClick;
    private Skin mSkin;
    private String mTitle;
    
    private final RelativeLayout layoutHeader;
    private final IncludeHeaderBackBinding includeHeader;

    public SelectOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves no observer slots, so onFieldChange never marks this binding dirty.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listOptions = (ListView) bindings[2];

        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];

        this.layoutHeader = (RelativeLayout) bindings[0];
        this.layoutHeader.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes bit 8, so the next pass resends all three
            // values.
            this.mDirtyFlags = 8;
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
        // The bit is set under the lock that executeBindings uses to read and clear the flags, so
        // a change made during a pass is kept for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
            this.mDirtyFlags |= 2;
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
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        if ((12 & dirtyFlags) != 0) {
            // Mask 12 is 8 | 4, so the title is resent after setTitle or a full rebind.
            this.includeHeader.setTitle(title);
        }
        // Mask 9 is 8 | 1. The item-click listener becomes the header's click listener, so flags
        // of 6 skip this branch.
        if ((9 & dirtyFlags) != 0) {
            this.includeHeader.setClickListener(onItemClick);
        }
        // Mask 10 is 8 | 2 and covers setSkin.
        if ((10 & dirtyFlags) != 0) {
            this.includeHeader.setSkin(skin);
        }
        // Flushes the header's own pending bindings in this same pass.
        this.includeHeader.executePendingBindings();
    }

    public static SelectOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id.
        return (SelectOptionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_option, root, attachToRoot, bindingComponent);
    }

    public static SelectOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectOptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_select_option, null, false), bindingComponent);
    }

    public static SelectOptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectOptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root view carries this tag; any other view throws below.
        if ("layout/activity_select_option_0".equals(view.getTag())) {
            return new SelectOptionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
