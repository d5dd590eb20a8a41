package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.TimeCountVo;

/**
 * Binds include_time_count_layout_mvvm, the seat-lock countdown of the goods page, to a
 * TimeCountVo (BR 152). The vo is observed: a new text (field 151) or visibility (field 28) only
 * rebinds its own view, a change of the whole vo (field 0) rebinds both. Bits: 0x1 text, 0x2
 * visibility, 0x4 timeCount, 0x8 full rebind.
 */
public class TimeCountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout countLayout;
    private final TextView timeText;
    // variables
    private TimeCountVo mTimeCount;
    private long mDirtyFlags = -1L;

    public TimeCountBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot: the TimeCountVo.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.countLayout = (LinearLayout) bindings[0];
        this.countLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        setRootTag(root);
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
            case 152 :
                setTimeCount((TimeCountVo) variable);
                return true;
        }
        return false;
    }

    public void setTimeCount(TimeCountVo TimeCount) {
        // Slot 0 follows the new vo and drops the old one.
        updateRegistration(0, TimeCount);
        this.mTimeCount = TimeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeCount((TimeCountVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeCount(TimeCountVo TimeCount, int fieldId) {
        switch (fieldId) {
            case 151: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeCountVo timeCount = mTimeCount;
        String timeCountText = null;
        int countLayoutVisibility = 0;

        if ((dirtyFlags & 0xdL) != 0) {
            if (timeCount != null) {
                // read timeCount.text
                timeCountText = timeCount.getText();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Without a vo, or before the countdown starts, the countdown is hidden.
            countLayoutVisibility = timeCount != null && timeCount.isVisible() ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeCountText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.countLayout.setVisibility(countLayoutVisibility);
        }
    }

    public static TimeCountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from include_time_count_layout_mvvm carries this tag; any other
        // view throws.
        if (!"layout/include_time_count_layout_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimeCountBinding(bindingComponent, view);
    }
}
