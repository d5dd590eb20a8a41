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
 * Binds include_header_common: a left icon (first click listener, BR 94), a title (BR 64), a right
 * icon (second click listener, BR 95), both icons coloured from the skin (BR 148). Bits: 0x1
 * first listener, 0x2 skin, 0x4 title, 0x8 second listener, 0x10 full rebind.
 */
public class IncludeHeaderCommonBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout container;
    private final IconfontTextView leftIcon;
    private final TextView titleView;
    private final IconfontTextView rightIcon;
    // variables
    private View.OnClickListener mFirstClickListener;
    private Skin mSkin;
    private String mTitle;
    private View.OnClickListener mSecondClickListener;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public IncludeHeaderCommonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.leftIcon = (IconfontTextView) bindings[1];
        this.leftIcon.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.rightIcon = (IconfontTextView) bindings[3];
        this.rightIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            case 94 :
                setFirstClickListener((View.OnClickListener) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
            case 64 :
                setTitle((String) variable);
                return true;
            case 95 :
                setSecondClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * The listener bits are in no mask of executeBindings: the icon callbacks read the listeners
     * when the click happens.
     */
    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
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

        if ((dirtyFlags & 0x12L) != 0) {
            if (skin != null) {
                // read skin.SkinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
            // falls back to @color/skinThemeColor when there is no skin or it has no theme color
            iconTextColor = skinThemeColor == null ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : skinThemeColor.intValue();
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.leftIcon.setOnClickListener(mCallback1);
            this.rightIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.leftIcon.setTextColor(iconTextColor);
            this.rightIcon.setTextColor(iconTextColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // 1 is the left icon, 2 the right one. A click with no listener set is ignored.
        View.OnClickListener listener = sourceId == 1 ? mFirstClickListener : mSecondClickListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    public static IncludeHeaderCommonBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from include_header_common carries this tag; any other view throws.
        if (!"layout/include_header_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderCommonBinding(bindingComponent, view);
    }
}
