/*
 * Binds one coupon row. Setters store a coupon, a skin, a position and two click callbacks; each
 * ORs its own bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose inputs changed. The coupon is also observed,
 * so a whole-object change notification marks it dirty without the setter being called. Coupon
 * state picks the usable or not-usable layout and fills the name, discount, expiry hint and
 * selection; the skin picks the root background selector and the check icon color. Taps on the
 * root and on the check icon reach the two callbacks through _internalCallbackOnClick, passing the
 * stored position.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

public class OnlineCouponItemBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layoutContainer;
    public final android.widget.LinearLayout layoutValidity;
    private final android.widget.RelativeLayout layoutBadge;
    private final android.widget.TextView textName;
    public final android.widget.TextView textDiscount;
    private final com.quanonix.ticket.common.widget.IconfontTextView iconCheck;
    private final android.widget.TextView textOutdateHint;
    private final android.widget.TextView textCantUse;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo onlineCoupon;
    /**
     * Read only when a tap is delivered; its dirty bit 0x2 drives no view update in
     * executeBindings.
     */
    private Integer position;
    private com.quanonix.ticket.app.base.Skin skin;
    private com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener detailCallback;
    private com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener useCallback;
    // listeners
    private final android.view.View.OnClickListener mUseCallbackOnItemSelectedAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener mDetailCallbackOnItemSelectedAndroidViewViewOnClickListener;
    /**
     * Input bits are 0x1 coupon, 0x2 position, 0x4 skin, 0x8 use callback, 0x10 detail callback
     * and 0x20 full rebind. Bits from 0x40 up are set only on the local copy inside
     * executeBindings, to record which branch a value took. Every access to this field holds the
     * lock on this.
     */
    private long mDirtyFlags = -1L;

    public OnlineCouponItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed-object slot, used by the coupon registration in setOnlineCoupon.
        super(bindingComponent, root, 1);
        // Looks up the nine views of the inflated layout by index, so the indexes and casts below
        // must follow that layout's order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutContainer = (android.widget.LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.layoutValidity = (android.widget.LinearLayout) bindings[3];
        this.layoutValidity.setTag(null);
        this.layoutBadge = (android.widget.RelativeLayout) bindings[2];
        this.layoutBadge.setTag(null);
        this.textName = (android.widget.TextView) bindings[4];
        this.textName.setTag(null);
        this.textDiscount = (android.widget.TextView) bindings[6];
        this.textDiscount.setTag(null);
        this.iconCheck = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[5];
        this.iconCheck.setTag(null);
        this.textOutdateHint = (android.widget.TextView) bindings[7];
        this.textOutdateHint.setTag(null);
        this.textCantUse = (android.widget.TextView) bindings[8];
        this.textCantUse.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mUseCallbackOnItemSelectedAndroidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mDetailCallbackOnItemSelectedAndroidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onCouponFieldChange((com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the coupon dirty and returns true. Changes reported for any other
     * field id are ignored, so they do not refresh the row.
     */
    private boolean onCouponFieldChange(com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo Coupon, int fieldId) {
        switch (fieldId) {
        case 0 : {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough, because every mask tested in
            // executeBindings (0x21, 0x24, 0x20) contains it, so all view groups are rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any input bit is still set, from a setter call until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by numeric variable id to the matching setter. An unknown id leaves all state
        // untouched and returns false; a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (107 == variableId) {
            setOnlineCoupon((com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo) variable);
        }
        else if (110 == variableId) {
            setPosition((Integer) variable);
        }
        else if (148 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (91 == variableId) {
            setDetailCallback((com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener) variable);
        }
        else if (108 == variableId) {
            setUseCallback((com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnlineCoupon(com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo OnlineCoupon) {
        // Moves observation from the previous coupon to this one, so that later change
        // notifications from it arrive at onFieldChange as slot 0.
        updateRegistration(0, OnlineCoupon);
        this.onlineCoupon = OnlineCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo getOnlineCoupon() {
        return onlineCoupon;
    }
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    public void setDetailCallback(com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener detailCallback) {
        this.detailCallback = detailCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener getDetailCallback() {
        return detailCallback;
    }
    public void setUseCallback(com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener useCallback) {
        this.useCallback = useCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener getUseCallback() {
        return useCallback;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean useDefaultThemeColor = false;
        Integer skinThemeColor = null;
        final OnlineCouponVo coupon = this.onlineCoupon;
        boolean themeColorNull = false;
        final Integer position = this.position;
        final Skin skin = this.skin;
        String couponName = null;
        final OnItemSelectedListener useCallback = this.useCallback;
        boolean notUseOnlineCoupon = false;
        String discountDescribe = null;
        final OnItemSelectedListener detailCallback = this.detailCallback;
        int outdateHintVisibility = 0;
        int notUseVisibility;
        boolean selected;
        String outdateHint;
        boolean nearlyCantUse;
        int cantUseVisibility;
        int useVisibility;
        int discountVisibility;

        // Coupon group (0x1 or full rebind). A null coupon falls back to a usable, unselected row
        // with no name, no discount, and an empty, invisible expiry hint.
        if ((dirtyFlags & 0x21L) != 0L) {
            boolean cantUseAnyMore;
            if (coupon != null) {
                couponName = coupon.getName();
                cantUseAnyMore = coupon.cantUseAnyMore;
                notUseOnlineCoupon = coupon.notUseOnlineCoupon;
                discountDescribe = coupon.getDiscountDescribe();
                nearlyCantUse = coupon.isNearlyCantUse();
                selected = coupon.selected;
            }
            else {
                selected = false;
                nearlyCantUse = false;
                cantUseAnyMore = false;
            }
            // These branch bits live only on the local copy. Some of them gate later work, such as
            // 0x4000 (coupon usable) for the expiry hint and 0x40000 for the theme color.
            if ((dirtyFlags & 0x21L) != 0L) {
                if (cantUseAnyMore) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (notUseOnlineCoupon) {
                    dirtyFlags |= 0x200L | 0x8000L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (nearlyCantUse) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // The not-usable label is removed from layout (GONE) unless cantUseAnyMore is set.
            cantUseVisibility = cantUseAnyMore ? View.VISIBLE : View.GONE;
            notUseVisibility = notUseOnlineCoupon ? View.VISIBLE : View.GONE;
            boolean useOnlineCoupon = !notUseOnlineCoupon;
            // The expiry text is the nearly_outdate string only when nearlyCantUse is set;
            // otherwise it is empty rather than null.
            outdateHint = nearlyCantUse ? getRoot().getResources().getString(R.string.nearly_outdate) : "";
            if ((dirtyFlags & 0x21L) != 0L) {
                if (useOnlineCoupon) {
                    dirtyFlags |= 0x800L | 0x20000L;
                }
                else {
                    dirtyFlags |= 0x400L | 0x10000L;
                }
            }
            useVisibility = useOnlineCoupon ? View.VISIBLE : View.GONE;
            // The discount uses INVISIBLE rather than GONE for a not-usable coupon, so it keeps
            // its space while the badge and validity rows collapse.
            discountVisibility = useOnlineCoupon ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            couponName = null;
            notUseVisibility = 0;
            discountDescribe = null;
            notUseOnlineCoupon = false;
            selected = false;
            outdateHint = null;
            nearlyCantUse = false;
            discountVisibility = 0;
            useVisibility = 0;
            cantUseVisibility = 0;
        }
        boolean skinNull;
        SkinSelectorModule backgroundSelector;
        // Skin group (0x4 or full rebind). The background selector comes from the skin, or is null
        // without one; 0x40 records that a skin is present, which gates reading its theme color
        // below.
        if ((dirtyFlags & 0x24L) != 0L) {
            if (skin != null) {
                backgroundSelector = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
            }
            else {
                backgroundSelector = null;
            }
            skinNull = skin == null;
            if ((dirtyFlags & 0x24L) != 0L) {
                if (skinNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            skinNull = false;
            backgroundSelector = null;
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            themeColorNull = skinThemeColor == null;
        }
        boolean hideOutdateHint;
        // 0x4000 is set only when the coupon is usable, so in that case the hint is hidden when
        // expiry is not near.
        if ((dirtyFlags & 0x4000L) != 0L) {
            hideOutdateHint = !nearlyCantUse;
        }
        else {
            hideOutdateHint = false;
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // without a skin or its theme color the resource color is used
            useDefaultThemeColor = skinNull ? true : themeColorNull;
            if ((dirtyFlags & 0x24L) != 0L) {
                if (useDefaultThemeColor) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // A not-usable coupon always hides the hint. For example, a usable coupon with
        // nearlyCantUse gives VISIBLE, a usable coupon without it gives INVISIBLE, and
        // notUseOnlineCoupon gives INVISIBLE whatever nearlyCantUse is.
        if ((dirtyFlags & 0x21L) != 0L) {
            if (notUseOnlineCoupon) {
                hideOutdateHint = true;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (hideOutdateHint) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            outdateHintVisibility = hideOutdateHint ? View.INVISIBLE : View.VISIBLE;
        }
        // Re-reads the theme color only on the non-default branch (0x40000); otherwise it keeps
        // the value read above.
        Integer themeColor = (dirtyFlags & 0x40000L) != 0L && skin != null ? skin.getSkinThemeColor() : skinThemeColor;
        // With no skin, or a skin whose theme color is null, the R.color.skinThemeColor resource
        // is used; a skin with a color uses that color. intValue is reached only when
        // useDefaultThemeColor is false, which needs a non-null color from the earlier read.
        int checkColor = (dirtyFlags & 0x24L) != 0L
                ? useDefaultThemeColor ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : themeColor.intValue()
                : 0;
        // Listeners are attached on a full rebind only. They read the callbacks and the position
        // when the tap happens, so replacing a callback needs no view update.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.rootLayout.setOnClickListener(mDetailCallbackOnItemSelectedAndroidViewViewOnClickListener);
            this.iconCheck.setOnClickListener(mUseCallbackOnItemSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setBackgroundSelector(this.rootLayout, backgroundSelector);
            this.iconCheck.setTextColor(checkColor);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // Selection is applied to the root layout through the project's setSelected adapter,
            // boxed from the primitive flag.
            com.quanonix.binding.BindingAdapters.setSelected(this.rootLayout, Boolean.valueOf(selected));
            this.layoutContainer.setVisibility(notUseVisibility);
            this.layoutBadge.setVisibility(useVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textName, couponName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textOutdateHint, outdateHint);
            this.textOutdateHint.setVisibility(outdateHintVisibility);
            this.textCantUse.setVisibility(cantUseVisibility);
            this.layoutValidity.setVisibility(useVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscount, discountDescribe);
            this.textDiscount.setVisibility(discountVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the root and calls the detail callback; source 2 is the check icon and calls
        // the use callback. The stored position, possibly null, is passed on, and a missing
        // callback makes the tap do nothing.
        switch (sourceId) {
            case 1: {
                Integer position = this.position;
                OnItemSelectedListener detailCallback = this.detailCallback;
                if (detailCallback != null) {
                    detailCallback.onItemSelected(position);
                }
                break;
            }
            case 2: {
                Integer position = this.position;
                OnItemSelectedListener useCallback = this.useCallback;
                if (useCallback != null) {
                    useCallback.onItemSelected(position);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The first pair of helpers inflates through DataBindingUtil with an optional parent. The
     * second pair inflates the layout without a parent and hands it to bind.
     */
    public static OnlineCouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OnlineCouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (OnlineCouponItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_item_online_coupon, root, attachToRoot, bindingComponent);
    }

    public static OnlineCouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OnlineCouponItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycle_item_online_coupon, null, false), bindingComponent);
    }

    public static OnlineCouponItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OnlineCouponItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, throwing a RuntimeException that
        // reports the tag it found.
        if (!"layout/recycle_item_online_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnlineCouponItemBinding(bindingComponent, view);
    }
}
