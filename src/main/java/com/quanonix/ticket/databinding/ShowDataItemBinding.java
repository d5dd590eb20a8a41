/*
 * Binds one date cell. Setters store a date schedule, a skin, a position and a click callback;
 * each sets a dirty bit and requests a rebind. executeBindings writes the date text, the selection
 * state and the skin background to the single text view. The schedule is observed, so its
 * whole-object change notification refreshes the cell without the setter being called. A tap on
 * the text reaches the callback through _internalCallbackOnClick with the stored position.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

public class ShowDataItemBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView textDate;
    // variables
    private Integer position;
    private com.quanonix.ticket.app.base.Skin skin;
    /**
     * Read, together with position, only when a tap is delivered, so setting either one changes no
     * view.
     */
    private com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener clickCallback;
    private DateSchedulesVo dateSchedule;
    // listeners
    private final android.view.View.OnClickListener mClickCallbackOnItemSelectedAndroidViewViewOnClickListener;
    /**
     * Input bits are 0x1 schedule, 0x2 click callback, 0x4 skin, 0x8 position and 0x10 full
     * rebind. The masks 0x11 and 0x14 used below each include the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ShowDataItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed-object slot, used by the schedule registration in setDateSchedule.
        super(bindingComponent, root, 1);
        // Two views are looked up by index: the root layout and the date text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textDate = (android.widget.TextView) bindings[1];
        this.textDate.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallbackOnItemSelectedAndroidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the schedule; any other slot returns false and schedules nothing.
        switch (localFieldId) {
        case 0 :
            return onDateScheduleFieldChange((com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the schedule dirty and returns true. Changes reported for other field
     * ids are ignored and refresh nothing.
     */
    private boolean onDateScheduleFieldChange(com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo DateSchedule, int fieldId) {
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
            // 0x10 alone satisfies every mask tested in executeBindings, so the whole cell is
            // rewritten and the listener is attached.
            mDirtyFlags = 0x10L;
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
        // Dispatches numeric ids to the four setters; an unknown id returns false and changes no
        // state.
        boolean variableSet = true;
        if (140 == variableId) {
            setDateSchedule((com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo) variable);
        }
        else if (121 == variableId) {
            setPosition((Integer) variable);
        }
        else if (148 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (106 == variableId) {
            setClickCallback((com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateSchedule(com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo DateSchedule) {
        // Moves observation to this schedule, so that its change notifications arrive at
        // onFieldChange as slot 0.
        updateRegistration(0, DateSchedule);
        this.dateSchedule = DateSchedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo getDateSchedule() {
        return dateSchedule;
    }
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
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
    public void setClickCallback(com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener clickCallback) {
        this.clickCallback = clickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener getClickCallback() {
        return clickCallback;
    }

    @Override
    protected void executeBindings() {
        String dateTag = null;
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final OnItemSelectedListener clickCallback = this.clickCallback;
        final Skin skin = this.skin;
        final DateSchedulesVo dateSchedule = this.dateSchedule;
        final Integer position = this.position;
        // The selector is read only when the skin or full-rebind bit is set and a skin exists.
        // Otherwise it is null, and null is what gets applied after the skin is cleared.
        SkinSelectorModule dateSelector = (dirtyFlags & 0x14L) != 0L && skin != null ? skin.getSkinBgScheduleDateSelectorModule()
                : null;
        Boolean selected;
        // With no schedule, both the text and selected stay null, and the null Boolean is passed
        // to setSelected as it is.
        if ((dirtyFlags & 0x11L) != 0L && dateSchedule != null) {
            selected = dateSchedule.selected;
            dateTag = dateSchedule.getDateTag();
        }
        else {
            selected = null;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Attached on a full rebind only; the callback and position are read when the tap
            // happens.
            this.textDate.setOnClickListener(mClickCallbackOnItemSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, dateTag);
            com.quanonix.binding.BindingAdapters.setSelected(this.textDate, selected);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // The skin background is applied to the date text view, not to the root layout.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setBackgroundSelector((View) this.textDate, dateSelector);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // There is a single listener, so sourceId is ignored. The position may be null, and a
        // missing callback makes the tap do nothing.
        Integer position = this.position;
        OnItemSelectedListener clickCallback = this.clickCallback;
        if (clickCallback != null) {
            clickCallback.onItemSelected(position);
        }
    }

    /**
     * The first pair of helpers inflates through DataBindingUtil with an optional parent. The
     * second pair inflates without a parent and goes through bind.
     */
    public static ShowDataItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ShowDataItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ShowDataItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_item_show_data, root, attachToRoot, bindingComponent);
    }

    public static ShowDataItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ShowDataItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycle_item_show_data, null, false), bindingComponent);
    }

    public static ShowDataItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ShowDataItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, throwing a RuntimeException that
        // reports the tag it found.
        if (!"layout/recycle_item_show_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShowDataItemBinding(bindingComponent, view);
    }
}
