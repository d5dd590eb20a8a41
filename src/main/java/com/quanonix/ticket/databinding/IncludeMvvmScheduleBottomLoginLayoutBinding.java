package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Binds include_mvvm_schedule_bottom_login_layout, the bar under the schedule list that asks a
 * logged-out user to log in. The bar shows only while showLoginButton is true; its button's
 * clicks go to the click listener. Bits: 0x1 click listener, 0x2 showLoginButton, 0x4 full
 * rebind.
 */
public class IncludeMvvmScheduleBottomLoginLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout loginLayout;
    private final Button loginButton;
    // variables
    private View.OnClickListener mClickListener;
    private Boolean mShowLoginButton;
    // listeners
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public IncludeMvvmScheduleBottomLoginLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.loginLayout = (LinearLayout) bindings[0];
        this.loginLayout.setTag(null);
        this.loginButton = (Button) bindings[1];
        this.loginButton.setTag(null);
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
                setShowLoginButton((Boolean) variable);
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
    public void setShowLoginButton(Boolean ShowLoginButton) {
        this.mShowLoginButton = ShowLoginButton;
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
        Boolean showLoginButton = mShowLoginButton;
        int loginLayoutVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null flag counts as false, so the bar stays hidden until the presenter decides.
            loginLayoutVisibility = Boolean.TRUE.equals(showLoginButton) ? View.VISIBLE : View.GONE;
        }
        // The callback is final, so it is attached once, on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loginButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.loginLayout.setVisibility(loginLayoutVisibility);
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

    public static IncludeMvvmScheduleBottomLoginLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from include_mvvm_schedule_bottom_login_layout carries this tag;
        // any other view throws.
        if (!"layout/include_mvvm_schedule_bottom_login_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMvvmScheduleBottomLoginLayoutBinding(bindingComponent, view);
    }
}
