/*
 * Shows a GoodGroupVo's name and detail label in the two TextViews of the goods_group_item layout.
 * The constructor maps the views and requests a full rebind. setGroupVo stores the object, marks
 * bit 0x1 and requests another rebind. executeBindings() reads both strings from the current
 * groupVo and writes them together when either bit is pending. The object is stored without being
 * observed, so later changes inside it reach the views only through another setGroupVo call or
 * invalidateAll().
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodGroupVo;

/**
 * Binds a GoodGroupVo's name and detail label to two text views. Dirty bits: 0x1 means groupVo
 * was set, 0x2 means full rebind.
 */
public class GoodsGroupItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private GoodGroupVo groupVo;
    // bit set of pending binding changes
    private long mDirtyFlags = -1L;
    public final TextView detailView;
    private final RelativeLayout root;
    private final TextView labelView;

    public GoodsGroupItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots are reserved: no listener is registered on groupVo, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 the detail view and 2 the label view. labelView gets the name and
        // detailView the detail label.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.detailView = (TextView) bindings[1];
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Runs from the constructor, so the first executeBindings() after creation writes both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 58 is handled; other ids return false. A value that is not a GoodGroupVo
            // fails the cast.
            case 58 :
                setGroupVo((GoodGroupVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGroupVo(GoodGroupVo groupVo) {
        // There is no updateRegistration call here, so setting the object again is the only
        // per-item way to show its changed values.
        this.groupVo = groupVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public GoodGroupVo getGroupVo() {
        return groupVo;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notice ever marks a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setGroupVo arriving during the
            // writes below leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String groupVoName = null;
        java.lang.String groupVoDetailLabel = null;
        GoodGroupVo groupVo = this.groupVo;

        // Both bits share mask 0x3, so either one re-reads both strings. A null groupVo yields
        // null for both.
        if ((dirtyFlags & 0x3L) != 0) {

            groupVoName = groupVo != null ? groupVo.getName() : null;
            groupVoDetailLabel = groupVo != null ? groupVo.getDetailLabel() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written in the same pass. For example, after setGroupVo(null) both
            // TextViews receive null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, groupVoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, groupVoDetailLabel);
        }
    }

    public static GoodsGroupItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsGroupItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GoodsGroupItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.goods_group_item, root, attachToRoot, bindingComponent);
    }
    public static GoodsGroupItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsGroupItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind() checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.goods_group_item, null, false), bindingComponent);
    }
    public static GoodsGroupItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsGroupItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the tag layout/goods_group_item_0, including one with a null tag, throws
        // a RuntimeException.
        if (!"layout/goods_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsGroupItemBinding(bindingComponent, view);
    }
}
