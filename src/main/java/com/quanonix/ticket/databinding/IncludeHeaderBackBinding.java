package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds include_header_back: a back icon whose clicks go to the click listener (BR 94), a title
 * (BR 64) and the skin (BR 148), which colours the icon. Bits: 0x1 skin, 0x2 title, 0x4 click
 * listener, 0x8 full rebind.
 */
public class IncludeHeaderBackBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout container;
    private final IconfontTextView backIcon;
    private final TextView titleView;
    // variables
    private Skin mSkin;
    private String mTitle;
    private View.OnClickListener mClickListener;
    // listeners
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public IncludeHeaderBackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.backIcon = (IconfontTextView) bindings[1];
        this.backIcon.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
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
            case 148 :
                setSkin((Skin) variable);
                return true;
            case 64 :
                setTitle((String) variable);
                return true;
            case 94 :
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask of executeBindings: the icon's callback reads the listener when the
     * click happens.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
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
        Skin skin = mSkin;
        String title = mTitle;
        Integer skinThemeColor = null;
        int iconTextColor = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            if (skin != null) {
                // read skin.SkinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
            // falls back to @color/skinThemeColor when there is no skin or it has no theme color
            iconTextColor = skinThemeColor == null ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : skinThemeColor.intValue();
        }
        // The listener object is final, so it is attached once, on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.backIcon.setTextColor(iconTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // clickListener
        View.OnClickListener clickListener = mClickListener;
        // A click with no listener set is ignored.
        if (clickListener != null) {
            clickListener.onClick(callbackArg_0);
        }
    }

    public static IncludeHeaderBackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from include_header_back carries this tag; any other view throws.
        if (!"layout/include_header_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderBackBinding(bindingComponent, view);
    }
}
