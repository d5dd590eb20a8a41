/*
 * Shows one card-level right in six views: setRights stores the value and marks bit 0x1,
 * invalidateAll marks 0x2, and each path calls requestRebind so that executeBindings later reads
 * the value once and writes every view. The views are fixed in the constructor, and the rights
 * value is read only at rebind time.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

/**
 * Binds listitem_mine_card_level: one right of the user's card level (BR 138): the group title,
 * shown on the first right of a group only, the right's icon, name and description, and a divider
 * that the group's last right hides. Bits: 0x1 rights, 0x2 full rebind.
 */
public class ListitemMineCardLevelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final View mboundView5;
    // variables
    private CardLevelRightsInfoVo mRights;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start; the
     * constructor's invalidateAll narrows it to 0x2, and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ListitemMineCardLevelBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots: the rights value is never registered, and onFieldChange returns
        // false, so changes made inside it appear only after another setRights or invalidateAll.
        super(bindingComponent, root, 0);
        // mapBindings collects the six tagged views by index 0 to 5, matching the fields below;
        // each tag is then cleared with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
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
            case 138 :
                setRights((CardLevelRightsInfoVo) variable);
                return true;
        }
        return false;
    }

    public void setRights(CardLevelRightsInfoVo Rights) {
        this.mRights = Rights;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask, so any new rights value, even the same object,
            // rewrites all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets its bit again and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardLevelRightsInfoVo rights = mRights;
        CharSequence rightsRightsTitle = null;
        String rightsRightsIcon = null;
        CharSequence rightsRightsName = null;
        CharSequence rightsRightsDesc = null;
        boolean notRightsLast = false;

        // Both bits share mask 0x3. When rights is null, every local keeps its default: the texts
        // become null, the title is hidden and the divider is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            if (rights != null) {
                // read rights.rightsTitle
                rightsRightsTitle = rights.getRightsTitle();
                // read rights.rightsIcon
                rightsRightsIcon = rights.getRightsIcon();
                // read rights.rightsName
                rightsRightsName = rights.getRightsName();
                // read rights.rightsDesc
                rightsRightsDesc = rights.getRightsDesc();
                // read !rights.last
                notRightsLast = !rights.isLast;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rightsRightsTitle);
            // Only null hides the title; an empty title leaves the view visible with no text.
            this.mboundView1.setVisibility(rightsRightsTitle == null ? View.GONE : View.VISIBLE);
            BindingAdapters.loadImage(this.mboundView2, rightsRightsIcon, null, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rightsRightsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rightsRightsDesc);
            // Worked example: in a group of three rights where only the third has isLast set, rows
            // one and two show the divider and row three hides it.
            this.mboundView5.setVisibility(notRightsLast ? View.VISIBLE : View.GONE);
        }
    }

    public static ListitemMineCardLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from listitem_mine_card_level carries this tag; any other view throws.
        if (!"layout/listitem_mine_card_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMineCardLevelBinding(bindingComponent, view);
    }
}
