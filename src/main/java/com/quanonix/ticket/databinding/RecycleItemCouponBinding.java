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
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds recycle_item_coupon: one coupon of the privilege selection page (BR 29), with its name
 * coloured from the skin (BR 148), its description and a check icon that follows coupon.selected. A
 * tap on the row reports its position (BR 34) to the price listener (BR 97), a tap on the check
 * icon to the coupon click listener (BR 32). Bits: 0x1 coupon, 0x2 position, 0x4 itemClickListener,
 * 0x8 selectListener, 0x10 skin, 0x20 full rebind.
 */
public class RecycleItemCouponBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final IconfontTextView mboundView3;
    // variables
    private CouponVo mCoupon;
    private Integer mPosition;
    private OnItemSelectedListener mItemClickListener;
    private OnItemSelectedListener mSelectListener;
    private Skin mSkin;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public RecycleItemCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (IconfontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners: 1 itemClickListener, 2 selectListener
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            case 29 :
                setCoupon((CouponVo) variable);
                return true;
            case 34 :
                setPosition((Integer) variable);
                return true;
            case 97 :
                setItemClickListener((OnItemSelectedListener) variable);
                return true;
            case 32 :
                setSelectListener((OnItemSelectedListener) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

    public void setCoupon(CouponVo Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
        notifyPropertyChanged(34);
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
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask of executeBindings: the click callback reads it when the click
     * happens.
     */
    public void setSelectListener(OnItemSelectedListener SelectListener) {
        this.mSelectListener = SelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        CouponVo coupon = mCoupon;
        CharSequence couponName = null;
        CharSequence couponDescription = null;
        boolean couponSelected = false;
        Skin skin = mSkin;
        Integer skinThemeColor = null;
        int themeTextColor = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            if (coupon != null) {
                // read coupon.name
                couponName = coupon.getName();
                // read coupon.description
                couponDescription = coupon.getDescription();
                // read coupon.selected
                couponSelected = coupon.selected;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (skin != null) {
                // read skin.SkinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
            // falls back to @color/skinThemeColor when there is no skin or it has no theme color
            themeTextColor = skinThemeColor == null ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : skinThemeColor.intValue();
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponDescription);
            this.mboundView3.setText(couponSelected ? R.string.iconf_roundcheckfill : R.string.iconf_round);
        }
        if ((dirtyFlags & 0x30L) != 0) {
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
            case 2:
                listener = mSelectListener;
                break;
        }
        if (listener != null && position != null) {
            listener.onItemSelected(position);
        }
    }

    public static RecycleItemCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from recycle_item_coupon carries this tag; any other view throws.
        if (!"layout/recycle_item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemCouponBinding(bindingComponent, view);
    }
}
