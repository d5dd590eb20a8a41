package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

/**
 * Binds popup_choose_optional_food, the dialog in which the optional items of a combo good are
 * chosen: the good's name (BR 55), the options list that GoodsOrderPresenter fills through
 * optionalGoodsList, and two buttons that hand the good to the presenter (BR 59): confirm commits
 * the chosen options, cancel clears them. The skin (BR 148) styles the confirm button. Bits: 0x1
 * good, 0x2 presenter, 0x4 skin, 0x8 full rebind.
 */
public class PopupChooseOptionalFoodBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optional_goods_list, 4);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final Button mboundView2;
    private final Button mboundView3;
    public final ExpandableListView optionalGoodsList;
    // variables
    private GoodVo mGood;
    private GoodsOrderPresenter mPresenter;
    private Skin mSkin;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public PopupChooseOptionalFoodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.optionalGoodsList = (ExpandableListView) bindings[4];
        setRootTag(root);
        // listeners: 1 cancel, 2 confirm
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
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
            case 55 :
                setGood((GoodVo) variable);
                return true;
            case 59 :
                setPresenter((GoodsOrderPresenter) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

    public void setGood(GoodVo Good) {
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask of executeBindings: the buttons' callback reads the presenter when the
     * click happens.
     */
    public void setPresenter(GoodsOrderPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
        GoodVo good = mGood;
        String goodName = null;
        Skin skin = mSkin;
        SkinSelectorModule skinBtNextSelectorModule = null;

        if ((dirtyFlags & 0x9L) != 0) {
            if (good != null) {
                // read good.name
                goodName = good.getName();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (skin != null) {
                // read skin.skinBtNextSelectorModule
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setSkinSelector(this.mboundView3, skinBtNextSelectorModule);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // presenter and good, read at click time; a click without a presenter is ignored
        GoodsOrderPresenter presenter = mPresenter;
        GoodVo good = mGood;
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                presenter.clearOptional(good);
                break;
            case 2:
                presenter.confirmOptional(good);
                break;
        }
    }

    public static PopupChooseOptionalFoodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupChooseOptionalFoodBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from popup_choose_optional_food carries this tag; any other view
        // throws.
        if (!"layout/popup_choose_optional_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupChooseOptionalFoodBinding(bindingComponent, view);
    }
}
