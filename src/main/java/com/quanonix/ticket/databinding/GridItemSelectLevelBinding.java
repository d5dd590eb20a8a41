package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.app.presenter.vModel.LevelVo;

/**
 * Binds grid_item_select_level, one card level of the level purchase grid (BR 157): its name, and
 * the row's selected and enabled states, which follow the observed vo.selected and vo.enabled. A
 * tap on an enabled row reports its position (BR 72) to the select listener (BR 100). Bits: 0x1
 * vo.enabled, 0x2 vo.selected, 0x4 position, 0x8 selectListener, 0x10 vo, 0x20 full rebind.
 */
public class GridItemSelectLevelBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private LevelVo mVo;
    private Integer mPosition;
    private OnItemSelectedListener mSelectListener;
    // listeners
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public GridItemSelectLevelBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed fields: local id 0 is vo.enabled and 1 is vo.selected.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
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
            case 157 :
                setVo((LevelVo) variable);
                return true;
            case 72 :
                setPosition((Integer) variable);
                return true;
            case 100 :
                setSelectListener((OnItemSelectedListener) variable);
                return true;
        }
        return false;
    }

    /**
     * position (0x4) and selectListener (0x8) match no mask in executeBindings: the click callback
     * reads both when the click happens.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setSelectListener(OnItemSelectedListener SelectListener) {
        this.mSelectListener = SelectListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setVo(LevelVo Vo) {
        // The vo's observables are registered by executeBindings on its next pass.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to either ObservableBoolean marks only its own bit.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LevelVo vo = mVo;
        String voLevelName = null;
        ObservableBoolean voEnabled = null;
        ObservableBoolean voSelected = null;
        boolean voEnabledGet = false;
        boolean voSelectedGet = false;

        if ((dirtyFlags & 0x31L) != 0) {
            if (vo != null) {
                // read vo.enabled
                voEnabled = vo.enabled;
            }
            // Slot 0 follows the current vo's enabled and drops the previous one.
            updateRegistration(0, voEnabled);
            if (voEnabled != null) {
                voEnabledGet = voEnabled.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (vo != null) {
                // read vo.selected
                voSelected = vo.selected;
            }
            updateRegistration(1, voSelected);
            if (voSelected != null) {
                voSelectedGet = voSelected.get();
            }
        }
        if ((dirtyFlags & 0x30L) != 0 && vo != null) {
            // read vo.levelName
            voLevelName = vo.getLevelName();
        }
        // The callback is final, so it is attached once, on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voLevelName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView0.setEnabled(voEnabledGet);
            this.mboundView1.setEnabled(voEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView0.setSelected(voSelectedGet);
            this.mboundView1.setSelected(voSelectedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click without a listener or before a position is bound is ignored.
        Integer position = mPosition;
        OnItemSelectedListener selectListener = mSelectListener;
        if (selectListener != null && position != null) {
            selectListener.onItemSelected(position);
        }
    }

    public static GridItemSelectLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from grid_item_select_level carries this tag; any other view throws.
        if (!"layout/grid_item_select_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemSelectLevelBinding(bindingComponent, view);
    }
}
