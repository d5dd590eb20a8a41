/*
 * Drives one CheckBox in the grid_item_select_interest_industry layout from a SelectItemModel and
 * a Skin, and reports clicks as an item position to an OnItemSelectedListener. Each setter stores
 * its value, ORs its own bit into mDirtyFlags and requests a rebind. The model is also observed,
 * so its change notices mark bits too. executeBindings() swaps the bits out under the lock and
 * updates checked state, text, skin background and text colour, each under its own mask. Position
 * and listener are used only by the click callback, which reads them at click time.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.SelectItemModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

/**
 * Dirty bits: 0x1 vo set or whole-object change, 0x2 skin, 0x4 position, 0x8 listener, 0x10 model
 * field 20, 0x20 full rebind.
 */
public class GridItemSelectInterestIndustryBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private Skin skin;
    private SelectItemModel vo;
    private OnItemSelectedListener listener;
    private Integer position;
    // bit set of pending binding changes
    private long mDirtyFlags = -1L;
    public final CheckBox checkBox;
    private final LinearLayout root;
    private final View.OnClickListener mCallback1;

    public GridItemSelectInterestIndustryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two views by index: 0 is the root LinearLayout and 1 the CheckBox.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Full-rebind bit 0x20 is in every mask of executeBindings(), so the first pass sets
        // checked state, text, skin and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Four ids map to setters and any other returns false. Id 72 is cast to Integer, so a null
        // position is accepted.
        switch (variableId) {
            case 148 :
                setSkin((Skin) variable);
                break;
            case 71 :
                setVo((SelectItemModel) variable);
                break;
            case 100 :
                setListener((OnItemSelectedListener) variable);
                break;
            case 72 :
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // Skin bit 0x2 is tested only by mask 0x22, which restyles the CheckBox without
            // touching its text or checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setVo(SelectItemModel vo) {
        // Slot 0 is the one slot reserved in the constructor, so change notices from vo arrive at
        // onChangeVo.
        updateRegistration(0, vo);
        this.vo = vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public SelectItemModel getVo() {
        return vo;
    }
    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public OnItemSelectedListener getListener() {
        return listener;
    }
    /**
     * Position bit 0x4 and listener bit 0x8 appear in no mask of executeBindings(). Both values are read only by
     * the click handler.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVo((SelectItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(SelectItemModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 20 marks only 0x10, which refreshes the checked state but not the title.
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy-and-clear under the lock keeps any bit set during the writes below for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SkinSelectorModule skinSkinBgCircleCornerBtnSelectorModule = null;
        boolean voCheckedChange = false;
        Skin skin = this.skin;
        SelectItemModel vo = this.vo;
        Integer position = this.position;
        OnItemSelectedListener listener = this.listener;
        SkinSelectorModule skinSkinBtnSelectWhiteTextSelectorModule = null;
        java.lang.String voTitle = null;

        // A null skin leaves both modules null, and they are still passed to the skin adapters
        // below.
        if ((dirtyFlags & 0x22L) != 0 && skin != null) {

            skinSkinBgCircleCornerBtnSelectorModule = skin.getSkinBgCircleCornerBtnSelectorModule();
            skinSkinBtnSelectWhiteTextSelectorModule = skin.getSkinBtnSelectWhiteTextSelectorModule();
        }
        // Example: a field-20 notice leaves 0x10. 0x10 & 0x31 is nonzero, so isSelected() is read
        // and setChecked runs, while 0x10 & 0x21 is zero, so the title is neither read nor
        // written.
        if ((dirtyFlags & 0x31L) != 0) {

            if ((dirtyFlags & 0x21L) != 0 && vo != null) {
                voTitle = vo.getName();
            }
            if (vo != null) {
                // A null vo leaves the box unchecked.
                voCheckedChange = vo.isSelected();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, voCheckedChange);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed on a full rebind; the callback reads listener and position only when it
            // fires.
            this.checkBox.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, voTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The cast to View picks the setSkinBackground form that takes a View.
            BindingAdapters.setSkinBackground((android.view.View) this.checkBox, skinSkinBgCircleCornerBtnSelectorModule);
            BindingAdapters.setSkinTextColor(this.checkBox, skinSkinBtnSelectWhiteTextSelectorModule);
        }
    }
    // reports the bound position to the listener when the item is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Both values are read at click time, so a later setPosition or setListener takes effect
        // without a rebind. sourceId is not checked because this binding creates only one
        // callback.
        final Integer position = this.position;
        final OnItemSelectedListener listener = this.listener;

        final boolean listenerNotNull = listener != null;
        // Without a listener the click is ignored. The position is passed as it stands and may be
        // null.
        if (listenerNotNull) {
            listener.onItemSelected(position);
        }
    }

    public static GridItemSelectInterestIndustryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectInterestIndustryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GridItemSelectInterestIndustryBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.grid_item_select_interest_industry, root, attachToRoot, bindingComponent);
    }
    public static GridItemSelectInterestIndustryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectInterestIndustryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind() checks the tag.
        return bind(inflater.inflate(R.layout.grid_item_select_interest_industry, null, false), bindingComponent);
    }
    public static GridItemSelectInterestIndustryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectInterestIndustryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged layout/grid_item_select_interest_industry_0 is accepted; any other
        // tag, including null, throws a RuntimeException.
        if (!"layout/grid_item_select_interest_industry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemSelectInterestIndustryBinding(bindingComponent, view);
    }
}
