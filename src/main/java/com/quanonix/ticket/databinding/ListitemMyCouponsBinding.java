package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

/**
 * Binds listitem_my_coupons: one of the user's online coupons (BR 35): its name, coloured from the
 * skin (BR 148), its discount and validity. A tap reports the row's position (BR 72) to the item
 * click listener (BR 100). Bits: 0x1 couponVo, 0x2 position, 0x4 itemClickListener, 0x8 skin, 0x10
 * full rebind.
 */
public class ListitemMyCouponsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private OnlineCouponVo mCouponVo;
    private Integer mPosition;
    private OnItemSelectedListener mItemClickListener;
    private Skin mSkin;
    // listeners
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ListitemMyCouponsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners: 1 itemClickListener
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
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
            case 35 :
                setCouponVo((OnlineCouponVo) variable);
                return true;
            case 72 :
                setPosition((Integer) variable);
                return true;
            case 100 :
                setItemClickListener((OnItemSelectedListener) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

    public void setCouponVo(OnlineCouponVo CouponVo) {
        this.mCouponVo = CouponVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
        notifyPropertyChanged(72);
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
        OnlineCouponVo couponVo = mCouponVo;
        CharSequence couponVoName = null;
        CharSequence couponVoDiscountDescribe = null;
        CharSequence couponVoValidDateLabel = null;
        Skin skin = mSkin;
        Integer skinThemeColor = null;
        int themeTextColor = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            if (couponVo != null) {
                // read couponVo.name
                couponVoName = couponVo.getName();
                // read couponVo.discountDescribe
                couponVoDiscountDescribe = couponVo.getDiscountDescribe();
                // read couponVo.validDateLabel
                couponVoValidDateLabel = couponVo.getValidDateLabel();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (skin != null) {
                // read skin.SkinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
            // falls back to @color/skinThemeColor when there is no skin or it has no theme color
            themeTextColor = skinThemeColor == null ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : skinThemeColor.intValue();
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponVoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponVoDiscountDescribe);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponVoValidDateLabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setTextColor(themeTextColor);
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

    public static ListitemMyCouponsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from listitem_my_coupons carries this tag; any other view throws.
        if (!"layout/listitem_my_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMyCouponsBinding(bindingComponent, view);
    }
}
