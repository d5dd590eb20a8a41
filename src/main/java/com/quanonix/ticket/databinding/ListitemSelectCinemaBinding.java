/*
 * Shows one CinemaVo as a row with its name and its address. setCinemaVo stores the cinema, marks
 * bit 0x1 and schedules a rebind. executeBindings takes and clears the bits and writes both texts.
 * The constructor's invalidateAll marks bit 0x2, so a new row is written once even before a cinema
 * is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

/**
 * Binds listitem_select_cinema: a row of the select-cinema list, the cinema's name and address
 * (BR 21, cinemaVo). The row takes no click itself, so the list's item click gets it.
 * Bits: 0x1 cinema, 0x2 full rebind.
 */
public class ListitemSelectCinemaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // variables
    private CinemaVo mCinemaVo;
    /**
     * Replaced by 0x2 in the constructor's invalidateAll, so the starting value never reaches
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListitemSelectCinemaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the name view at 1 and the address view at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Id 21 is the only one handled and every other id returns false. A value that is not a
        // CinemaVo throws ClassCastException.
        switch(variableId) {
            case 21 :
                setCinemaVo((CinemaVo) variable);
                return true;
        }
        return false;
    }

    public void setCinemaVo(CinemaVo CinemaVo) {
        this.mCinemaVo = CinemaVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told now; both texts change only when the rebind requested next runs.
        notifyPropertyChanged(21);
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
            // Taking and clearing the bits under the lock lets a cinema set during this pass mark
            // a new bit and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CinemaVo cinemaVo = mCinemaVo;
        // Either bit under mask 0x3 rewrites both texts. The null checks are inline, so a null
        // cinema clears both views instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cinemaVo != null ? cinemaVo.getName() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cinemaVo != null ? cinemaVo.getAddress() : null);
        }
    }

    public static ListitemSelectCinemaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from listitem_select_cinema carries this tag; any other view throws.
        if (!"layout/listitem_select_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemSelectCinemaBinding(bindingComponent, view);
    }
}
