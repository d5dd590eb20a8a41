/*
 * Passes a title, a click listener and a skin to the included back header, and colours the two tab
 * buttons from the skin's selector module. Each setter sets one bit and requests a rebind.
 * executeBindings clears the bits, forwards the changed values to headerBack, and then runs the
 * header's own pending bindings, so both bindings update in the same pass. No observable is
 * followed, so only the setters and invalidateAll start work.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

/**
 * Binds activity_my_orders. MyOrdersActivity drives the two tab buttons, the flipper that
 * shows the paid or the unpaid order list, and the two lists; the buttons take their text colours
 * from the skin. The error panel (ifr_*) is wired by the activity's ButterKnife binder.
 * The included include_header_back gets the title (BR 64), the click listener (BR 94, its back
 * icon) and the skin (BR 148). Bits: 0x1 title, 0x2 click listener, 0x4 skin, 0x8 full rebind.
 */
public class MyOrdersBinding extends ViewDataBinding {

    /**
     * Seven slots: the root, the header include and the five views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header, the views found by id follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amo_has_buy_bt, 2);
        sViewsWithIds.put(R.id.amo_wait_to_pay_bt, 3);
        sViewsWithIds.put(R.id.amo_orders_flipper, 4);
        sViewsWithIds.put(R.id.amo_paid_orders_list, 5);
        sViewsWithIds.put(R.id.amo_unpaid_orders_list, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private final IncludeHeaderBackBinding headerBack;
    /**
     * These views are public so that the activity can drive them directly.
     */
    public final TextView hasBuyButton;
    public final TextView waitToPayButton;
    public final ViewFlipper ordersFlipper;
    public final ListView paidOrdersList;
    public final ListView unpaidOrdersList;
    // variables
    private String mTitle;
    private View.OnClickListener mClickListener;
    private Skin mSkin;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only the full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public MyOrdersBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the include's binding object, not a view.
        this.headerBack = (IncludeHeaderBackBinding) bindings[1];
        this.hasBuyButton = (TextView) bindings[2];
        this.waitToPayButton = (TextView) bindings[3];
        this.ordersFlipper = (ViewFlipper) bindings[4];
        this.paidOrdersList = (ListView) bindings[5];
        this.unpaidOrdersList = (ListView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated as well, so a full rebind reaches its views too.
        headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the header counts as pending here.
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 64 :
                setTitle((String) variable);
                return true;
            case 94 :
                setClickListener((View.OnClickListener) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
        }
        // Any other id returns false, so the caller knows the variable was not used.
        return false;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        String title = mTitle;
        View.OnClickListener clickListener = mClickListener;
        Skin skin = mSkin;
        // Stays null when there is no skin, so both buttons get a null selector module.
        SkinSelectorModule skinBtMyOrderTextSelectorModule = null;

        // 0xc is the skin bit 0x4 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            if (skin != null) {
                skinBtMyOrderTextSelectorModule = skin.getSkinBtMyOrderTextSelectorModule();
            }
        }
        // 0x9 = title 0x1 | full rebind 0x8; the next mask, 0xa, is the click listener 0x2 | 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.headerBack.setTitle(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerBack.setClickListener(clickListener);
        }
        // The header's skin and the button colours both follow the skin bit, so they change
        // together.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBack.setSkin(skin);
            BindingAdapters.setTextSelector(this.hasBuyButton, skinBtMyOrderTextSelectorModule);
            BindingAdapters.setTextSelector(this.waitToPayButton, skinBtMyOrderTextSelectorModule);
        }
        // The header applies what it was given in this same pass.
        headerBack.executePendingBindings();
    }

    /**
     * Views from another layout, or with their tag already cleared, fail this check.
     */
    public static MyOrdersBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_my_orders carries this tag; any other view throws.
        if (!"layout/activity_my_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrdersBinding(bindingComponent, view);
    }
}
