/*
 * Maps the five tagged views of a coupon row and copies a CouponVo into them on rebind. Each
 * setter stores its variable, ORs in its dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock, and it writes the views only when the coupon bit or
 * the full-rebind bit is set. The coupon is not observed, so a change inside it, such as flipping
 * selected, shows only after setCouponVo is called again or the binding is invalidated.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds adapter_coupon: one coupon of the coupon entry page (BR 35): its name, description,
 * validity and a check icon that follows coupon.selected. The list adapter also binds the row's
 * position (BR 31). Bits: 0x1 couponVo, 0x2 position, 0x4 full rebind.
 */
public class AdapterCouponBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here is found by id: all five carry binding tags, which the constructor clears after
     * mapping.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final IconfontTextView mboundView4;
    // variables
    private CouponVo mCouponVo;
    private Integer mPosition;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with only the
     * full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public AdapterCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (IconfontTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing because 0x4 alone stands for everything, and
                // every mask in executeBindings includes it.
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
            case 35 :
                // The cast throws ClassCastException for a value of another type; null passes and
                // blanks the row on the next pass.
                setCouponVo((CouponVo) variable);
                return true;
            case 31 :
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setCouponVo(CouponVo CouponVo) {
        this.mCouponVo = CouponVo;
        // Only the flag word is guarded, so several setter calls before the rebind collapse into
        // one pass that reads the latest coupon.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
            // Clearing inside the same lock means a setter that runs after this point raises a
            // fresh bit and its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        CouponVo couponVo = mCouponVo;
        CharSequence couponVoName = null;
        CharSequence couponVoDescription = null;
        CharSequence couponVoValidDateLabel = null;
        boolean couponVoSelected = false;

        // 0x5 is the coupon bit 0x1 plus the full-rebind bit 0x4; for example, flags of 0x4 after
        // inflation enter this block, while flags of 0x2 alone do not and write nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null coupon leaves the defaults, so the three texts are set to null and the icon
            // shows the iconf_round glyph.
            if (couponVo != null) {
                // read couponVo.name
                couponVoName = couponVo.getName();
                // read couponVo.description
                couponVoDescription = couponVo.getDescription();
                // read couponVo.validDateLabel
                couponVoValidDateLabel = couponVo.getValidDateLabel();
                // read couponVo.selected
                couponVoSelected = couponVo.selected;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponVoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponVoDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponVoValidDateLabel);
            this.mboundView4.setText(couponVoSelected ? R.string.iconf_roundcheckfill : R.string.iconf_round);
        }
    }

    public static AdapterCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from adapter_coupon carries this tag; any other view throws.
        if (!"layout/adapter_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCouponBinding(bindingComponent, view);
    }
}
