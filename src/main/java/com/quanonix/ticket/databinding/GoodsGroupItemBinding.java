package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodsGroupVo;

/**
 * Binds a GoodsGroupVo's name and detail label to two text views. Dirty bits: 0x1 means groupVo
 * was set, 0x2 means full rebind.
 */
public class GoodsGroupItemBinding extends android.databinding.ak {
    private static final android.databinding.ak.b sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private GoodsGroupVo groupVo;
    // bit set of pending binding changes
    private long mDirtyFlags = -1L;
    public final TextView detailView;
    private final RelativeLayout root;
    private final TextView labelView;

    public GoodsGroupItemBinding(android.databinding.j bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // bindings[0] to bindings[2] are read below.
        final Object[] bindings = a(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.detailView = (TextView) bindings[1];
        this.detailView.setTag(null);
        a(root);
        e();
    }

    @Override
    public void e() {
        synchronized (this) {
            // Runs from the constructor, so the first d() after creation writes both texts.
            mDirtyFlags = 0x2L;
        }
        i();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 58 :
                setGroupVo((GoodsGroupVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGroupVo(GoodsGroupVo groupVo) {
        // This setter registers nothing for groupVo. Changes inside groupVo therefore never mark
        // the binding dirty, and only calling setGroupVo again refreshes the texts.
        this.groupVo = groupVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.i();
    }
    public GoodsGroupVo getGroupVo() {
        return groupVo;
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change callback is refused.
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String groupVoName = null;
        java.lang.String groupVoDetailLabel = null;
        GoodsGroupVo groupVo = this.groupVo;

        // Mask 0x3 covers the setter (0x1) and a full rebind (0x2). With groupVo null, both texts
        // are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            groupVoName = groupVo != null ? groupVo.getName() : null;
            groupVoDetailLabel = groupVo != null ? groupVo.getDetailLabel() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.a.ar.a(this.labelView, groupVoName);
            android.databinding.a.ar.a(this.detailView, groupVoDetailLabel);
        }
    }

    public static GoodsGroupItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.k.a());
    }
    public static GoodsGroupItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.j bindingComponent) {
        return (GoodsGroupItemBinding)android.databinding.k.a(inflater, R.layout.goods_group_item, root, attachToRoot, bindingComponent);
    }
    public static GoodsGroupItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.k.a());
    }
    public static GoodsGroupItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.j bindingComponent) {
        return bind(inflater.inflate(R.layout.goods_group_item, null, false), bindingComponent);
    }
    public static GoodsGroupItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.k.a());
    }
    public static GoodsGroupItemBinding bind(android.view.View view, android.databinding.j bindingComponent) {
        if (!"layout/goods_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsGroupItemBinding(bindingComponent, view);
    }
}
