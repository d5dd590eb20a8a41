/*
 * Shows the name of one FilterItemVo as a single line of text. setOptionValue stores the item,
 * marks bit 0x1 and schedules a rebind. executeBindings then takes and clears the bits, reads the
 * item's name and writes it to the one text view. The constructor's invalidateAll marks bit 0x2,
 * so a new row is written once before any item is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.FilterItemVo;

/**
 * Binds listitem_screen_cinema2: one tag of the chosen filter kind in the cinema filter popup (BR
 * 112). Bits: 0x1 optionValue, 0x2 full rebind.
 */
public class ListitemScreenCinema2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private FilterItemVo mOptionValue;
    /**
     * Replaced by 0x2 in the constructor's invalidateAll before the first bind runs.
     */
    private long mDirtyFlags = -1L;

    public ListitemScreenCinema2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the name text view at 1.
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
        // Only id 112 is handled and any other id returns false. A value that is not a
        // FilterItemVo throws ClassCastException from the cast.
        switch(variableId) {
            case 112 :
                setOptionValue((FilterItemVo) variable);
                return true;
        }
        return false;
    }

    public void setOptionValue(FilterItemVo OptionValue) {
        this.mOptionValue = OptionValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new item now; the text changes only when the rebind requested next
        // runs.
        notifyPropertyChanged(112);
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
            // The snapshot and reset happen under the lock, so an item set during this pass marks
            // a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterItemVo optionValue = mOptionValue;
        CharSequence optionValueName = null;

        // Either the item bit or the full bit rereads the name. A null item leaves optionValueName
        // null, which clears the view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (optionValue != null) {
                // read optionValue.name
                optionValueName = optionValue.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, optionValueName);
        }
    }

    public static ListitemScreenCinema2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from listitem_screen_cinema2 carries this tag; any other view throws.
        if (!"layout/listitem_screen_cinema2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemScreenCinema2Binding(bindingComponent, view);
    }
}
