package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds listitem_mvvm_paytool: one pay tool of the level purchase page (BR 116): its name and
 * whether it is the chosen one. A tap reports the row's position (BR 121) to the item click
 * listener (BR 100). Bits: 0x1 payToolVo, 0x2 position, 0x4 itemClickListener, 0x8 full rebind.
 */
public class ListitemMvvmPaytoolBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final IconfontTextView mboundView2;
    // variables
    private PayToolVo mPayToolVo;
    private Integer mPosition;
    private OnItemSelectedListener mItemClickListener;
    // listeners
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ListitemMvvmPaytoolBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (IconfontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners: 1 itemClickListener
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            case 116 :
                setPayToolVo((PayToolVo) variable);
                return true;
            case 121 :
                setPosition((Integer) variable);
                return true;
            case 100 :
                setItemClickListener((OnItemSelectedListener) variable);
                return true;
        }
        return false;
    }

    public void setPayToolVo(PayToolVo PayToolVo) {
        this.mPayToolVo = PayToolVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask of executeBindings: the click callback reads it when the click
     * happens.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask of executeBindings: the click callback reads it when the click
     * happens.
     */
    public void setItemClickListener(OnItemSelectedListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayToolVo payToolVo = mPayToolVo;
        CharSequence payToolVoName = null;
        boolean payToolVoSelectedGet = false;

        if ((dirtyFlags & 0x9L) != 0) {
            if (payToolVo != null) {
                // read payToolVo.name
                payToolVoName = payToolVo.getName();
                // read payToolVo.selected.get
                payToolVoSelectedGet = payToolVo.selected.get();
            }
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, payToolVoName);
            this.mboundView2.setText(payToolVoSelectedGet ? R.string.iconf_roundcheckfill : R.string.iconf_round);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click without a listener or before a position is bound is ignored.
        Integer position = mPosition;
        OnItemSelectedListener listener = null;
        switch (sourceId) {
            case 1:
                listener = mItemClickListener;
                break;
        }
        if (listener != null && position != null) {
            listener.onItemSelected(position);
        }
    }

    public static ListitemMvvmPaytoolBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from listitem_mvvm_paytool carries this tag; any other view throws.
        if (!"layout/listitem_mvvm_paytool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMvvmPaytoolBinding(bindingComponent, view);
    }
}
