/*
 * Shows one PointVo as a points row: its month header, its description and its points. setPointVo
 * stores the record, marks bit 0x1 and schedules a rebind. executeBindings then takes and clears
 * the bits, reads the three values and writes them, hiding the month view when it has no value.
 * The constructor's invalidateAll marks bit 0x2, so a new row is written once even before a record
 * is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.PointVo;

/**
 * Binds listitem_my_points: one points record (BR 120): the month header, shown on the first record
 * of a month only, the record's description and its points. Bits: 0x1 pointVo, 0x2 full rebind.
 */
public class ListitemMyPointsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private PointVo mPointVo;
    /**
     * Overwritten with 0x2 by invalidateAll in the constructor, so the starting value never
     * reaches executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListitemMyPointsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; slots 1 to 3 are the month, title and points text views, in the
        // order executeBindings fills them.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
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
        // Only id 120 is handled and any other id returns false. A value that is not a PointVo
        // fails the cast with ClassCastException.
        switch(variableId) {
            case 120 :
                setPointVo((PointVo) variable);
                return true;
        }
        return false;
    }

    public void setPointVo(PointVo PointVo) {
        this.mPointVo = PointVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now; the texts and the header's visibility are updated only
        // in the rebind requested next.
        notifyPropertyChanged(120);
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
            // Taking and clearing the bits under the lock lets a setter racing with this pass set
            // a new bit and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointVo pointVo = mPointVo;
        CharSequence pointVoMonth = null;
        CharSequence pointVoTitle = null;
        CharSequence pointVoPoints = null;

        // Either the pointVo bit or the full bit rereads all three values. With a null pointVo
        // they all stay null, which blanks the texts and hides the month header.
        if ((dirtyFlags & 0x3L) != 0) {
            if (pointVo != null) {
                // read pointVo.month
                pointVoMonth = pointVo.getMonth();
                // read pointVo.title
                pointVoTitle = pointVo.getTitle();
                // read pointVo.points
                pointVoPoints = pointVo.getPoints();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pointVoMonth);
            // Visibility follows null only. A null month, as on a later record of the same month,
            // removes the header from layout with GONE, while a non-null but empty month keeps it
            // visible and blank.
            this.mboundView1.setVisibility(pointVoMonth == null ? View.GONE : View.VISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pointVoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pointVoPoints);
        }
    }

    public static ListitemMyPointsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from listitem_my_points carries this tag; any other view throws.
        if (!"layout/listitem_my_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMyPointsBinding(bindingComponent, view);
    }
}
