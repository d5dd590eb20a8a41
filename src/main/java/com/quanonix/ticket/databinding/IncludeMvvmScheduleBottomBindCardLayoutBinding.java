package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Binds include_mvvm_schedule_bottom_bind_card_layout, the bar under the schedule list that offers
 * a logged-in user to bind a member card. The bar shows only while loggedIn is true; its button's
 * clicks go to the click listener. Bits: 0x1 click listener, 0x2 loggedIn, 0x4 full rebind.
 */
public class IncludeMvvmScheduleBottomBindCardLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout bindCardLayout;
    private final Button bindCardButton;
    // variables
    private View.OnClickListener mClickListener;
    private Boolean mLoggedIn;
    // listeners
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public IncludeMvvmScheduleBottomBindCardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.bindCardLayout = (LinearLayout) bindings[0];
        this.bindCardLayout.setTag(null);
        this.bindCardButton = (Button) bindings[1];
        this.bindCardButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            case 82 :
                setClickListener((View.OnClickListener) variable);
                return true;
            case 146 :
                setLoggedIn((Boolean) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1 is in no mask of executeBindings: the button's callback reads the listener when the
     * click happens.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setLoggedIn(Boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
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
        Boolean loggedIn = mLoggedIn;
        int bindCardLayoutVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null flag counts as false, so the bar stays hidden until the presenter decides.
            bindCardLayoutVisibility = Boolean.TRUE.equals(loggedIn) ? View.VISIBLE : View.GONE;
        }
        // The callback is final, so it is attached once, on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bindCardButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.bindCardLayout.setVisibility(bindCardLayoutVisibility);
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

    public static IncludeMvvmScheduleBottomBindCardLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from include_mvvm_schedule_bottom_bind_card_layout carries this
        // tag; any other view throws.
        if (!"layout/include_mvvm_schedule_bottom_bind_card_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMvvmScheduleBottomBindCardLayoutBinding(bindingComponent, view);
    }
}
