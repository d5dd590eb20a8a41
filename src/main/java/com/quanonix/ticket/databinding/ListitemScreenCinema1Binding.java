/*
 * Shows one filter-kind name as a single line of text. setOption stores the string, marks bit 0x1
 * and schedules a rebind. executeBindings then takes and clears the bits and writes the string to
 * the one text view. The constructor's invalidateAll marks bit 0x2, so the row is written once
 * before any option is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;



/**
 * Binds listitem_screen_cinema1: one filter kind of the cinema filter popup (BR 111, its name).
 * Bits: 0x1 option, 0x2 full rebind.
 */
public class ListitemScreenCinema1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private String mOption;
    /**
     * Replaced by 0x2 in the constructor's invalidateAll before the first bind, so only bits 0x1
     * and 0x2 are ever tested.
     */
    private long mDirtyFlags = -1L;

    public ListitemScreenCinema1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and its one text view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Id 111 takes a String; every other id returns false. A value that is not a String throws
        // ClassCastException.
        switch(variableId) {
            case 111 :
                setOption((String) variable);
                return true;
        }
        return false;
    }

    public void setOption(String Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once; the text view changes only when the rebind requested next
        // runs executeBindings.
        notifyPropertyChanged(111);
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
            // The bits are read and reset under the lock, so an option set during this pass marks
            // a new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String option = mOption;
        CharSequence optionText = null;

        // Either bit under mask 0x3 rewrites the text. A null option leaves optionText null and
        // clears the view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (option != null) {
                // read option
                optionText = option;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, optionText);
        }
    }

    public static ListitemScreenCinema1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from listitem_screen_cinema1 carries this tag; any other view throws.
        if (!"layout/listitem_screen_cinema1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemScreenCinema1Binding(bindingComponent, view);
    }
}
