/*
 * Shows one GiftOrderVo as a row of the points history and follows its changes. setOrder registers
 * the order in observed slot 0 and raises bit 0x1. Any change the order reports later arrives
 * through onFieldChange and raises the same bit. executeBindings takes and clears the bits under
 * the lock, reads all five values, and writes them to the image and four texts in one pass. The
 * constructor ends with invalidateAll, so a row bound before any order is set still gets a first
 * pass that clears its views.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

/**
 * Binds item_point_history: one exchanged gift of the points history (BR 114, an observed
 * GiftOrderVo): its image, name, points, status and exchange time. Bits: 0x1 order, 0x2 full
 * rebind.
 */
public class ItemPointHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // variables
    private GiftOrderVo mOrder;
    /**
     * All bits are set until invalidateAll narrows this to 0x2; each executeBindings pass resets
     * it to zero.
     */
    private long mDirtyFlags = -1L;

    public ItemPointHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot: the order.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag records this binding on the root view once every child's layout tag has been
        // cleared.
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
        // 114 is the only id this layout accepts; any other id returns false.
        switch(variableId) {
            case 114 :
                setOrder((GiftOrderVo) variable);
                return true;
        }
        return false;
    }

    public void setOrder(GiftOrderVo Order) {
        // The old order's observer is dropped and the new order's is added before the field
        // changes, so a recycled row never repaints from the previous order.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one, and the fieldId is ignored, so a status change alone still
        // rereads every property.
        switch (localFieldId) {
            case 0 :
                // Any change the order reports rebinds every view that reads it.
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
        // Copying and clearing under the lock that setOrder also takes means a change that arrives
        // during this pass raises a new bit instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftOrderVo order = mOrder;
        String orderImg = null;
        CharSequence orderName = null;
        CharSequence orderFormatedPoints = null;
        CharSequence orderStatus = null;
        CharSequence orderCreateTimeLabel = null;

        // A null order leaves all five values null, so the texts are emptied and loadImage gets a
        // null address.
        if ((dirtyFlags & 0x3L) != 0) {
            if (order != null) {
                // read order.img
                orderImg = order.getImg();
                // read order.name
                orderName = order.getName();
                // read order.formatedPoints
                orderFormatedPoints = order.getFormatedPoints();
                // read order.status
                orderStatus = order.getStatus();
                // read order.createTimeLabel
                orderCreateTimeLabel = order.getCreateTimeLabel();
            }
        }
        // Example: the order reports a new status, so onFieldChange raises 0x1, and 0x1 & 0x3 = 1.
        // The image, name, points, status and time are all set again in this block.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.mboundView1, orderImg, null, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderFormatedPoints);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderCreateTimeLabel);
        }
    }

    public static ItemPointHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_point_history carries this tag; any other view throws.
        if (!"layout/item_point_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPointHistoryBinding(bindingComponent, view);
    }
}
