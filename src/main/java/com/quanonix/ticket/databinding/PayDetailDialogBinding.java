/*
 * Fills the three texts of the pay-detail panel and colours the price from the skin. Each of the
 * four setters stores its value, sets one bit of its own and requests a rebind. executeBindings
 * takes and clears the bits under the lock. It then writes each view only when the bit of its
 * value, or the full-rebind bit, is set. The colour is worked out before any text is written and
 * applied last, under the same mask.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Binds pop_pay_detail_dialog, the pay-detail panel of the confirm-order page: a title (BR 42),
 * a price (BR 40) coloured from the skin (BR 148) and a message (BR 41). Bits: 0x1 title, 0x2
 * price, 0x4 message, 0x8 skin, 0x10 full rebind.
 */
public class PayDetailDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout dialogLayout;
    private final TextView titleText;
    private final TextView priceText;
    private final TextView messageText;
    // variables
    private String mDialogTitle;
    private String mDialogPrice;
    private String mDialogMessage;
    private Skin mSkin;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public PayDetailDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root layout and the three text views at indices 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dialogLayout = (LinearLayout) bindings[0];
        this.dialogLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.messageText = (TextView) bindings[3];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask (0x11, 0x12, 0x14, 0x18), so a full rebind writes all
                // three texts and the price colour.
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
        // Ids outside these four return false, leaving the variable untouched.
        switch(variableId) {
            case 42 :
                setDialogTitle((String) variable);
                return true;
            case 40 :
                setDialogPrice((String) variable);
                return true;
            case 41 :
                setDialogMessage((String) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

    public void setDialogTitle(String DialogTitle) {
        this.mDialogTitle = DialogTitle;
        synchronized(this) {
            // Each setter ORs in only its own bit, so several sets before one rebind are all
            // written in that single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setDialogPrice(String DialogPrice) {
        this.mDialogPrice = DialogPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setDialogMessage(String DialogMessage) {
        this.mDialogMessage = DialogMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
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
        String dialogTitle = mDialogTitle;
        String dialogPrice = mDialogPrice;
        String dialogMessage = mDialogMessage;
        Skin skin = mSkin;
        // Stays null when there is no skin, which selects the resource colour below.
        Integer skinThemeColor = null;
        int priceTextColor = 0;

        // Mask 0x18 is the skin bit or a full rebind; a title, price or message change alone does
        // not recompute the colour.
        if ((dirtyFlags & 0x18L) != 0) {
            if (skin != null) {
                // read skin.SkinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
            // falls back to @color/skinThemeColor when there is no skin or it has no theme color
            priceTextColor = skinThemeColor == null ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : skinThemeColor.intValue();
        }
        // Example: after setDialogPrice alone the bits are 0x2; 0x2 & 0x11 and 0x2 & 0x14 are
        // zero, 0x2 & 0x12 is nonzero, so only the price text is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dialogTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dialogPrice);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, dialogMessage);
        }
        // Same mask as the computation above, so the default 0 of priceTextColor is never applied.
        if ((dirtyFlags & 0x18L) != 0) {
            this.priceText.setTextColor(priceTextColor);
        }
    }

    public static PayDetailDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from pop_pay_detail_dialog carries this tag; any other view throws.
        if (!"layout/pop_pay_detail_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Maps the views and schedules the first full rebind.
        return new PayDetailDialogBinding(bindingComponent, view);
    }
}
