/*
 * Fills one activity row from an ActivitySimpleVo and turns a tap on the row into a position
 * report. Setters store a variable, mark its dirty bit under the lock and request a rebind.
 * executeBindings writes the two texts only when the activity changed or on a full rebind. The
 * position and the click callback are never drawn: the tap handler reads both at tap time, so a
 * new position takes effect for the next tap without a redraw.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.lifecycle.adapter.extra.OnItemSelectedListener;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;

/**
 * Binds one activity row of recycle_item_activity (CinemaShowPresenter's activity list): the
 * activity's name and tag, with a tap reported by position. Variables: 4 activity, 3 position, 100
 * click callback. Dirty bits: 0x1 activity, 0x2 position, 0x4 callback, 0x8 full rebind.
 */
public class RecycleItemActivityBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView textName;
    private final TextView textTag;
    // variables
    private ActivitySimpleVo mActivity;
    private Integer mPosition;
    private OnItemSelectedListener mClickCallback;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll leaves only the full-rebind bit
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public RecycleItemActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 are the row root, the name text and the tag text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName = (TextView) bindings[1];
        this.textName.setTag(null);
        this.textTag = (TextView) bindings[2];
        this.textTag.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click id, and _internalCallbackOnClick does not check it.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks of executeBindings, so the next pass attaches the listener
                // and rewrites both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the position and callback bits, which no mask
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 4 :
                setActivity((ActivitySimpleVo) variable);
                return true;
            case 3 :
                // A null Integer passes the cast and leaves the position unset, so taps do
                // nothing.
                setPosition((Integer) variable);
                return true;
            case 100 :
                setClickCallback((OnItemSelectedListener) variable);
                return true;
        }
        return false;
    }

    public void setActivity(ActivitySimpleVo Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setClickCallback(OnItemSelectedListener ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear together, so a setter racing this pass re-marks its bit and schedules
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivitySimpleVo activity = mActivity;
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0x9 is the activity bit 0x1 or the full rebind 0x8. Flags of 0x2 or 0x4 alone skip the
        // texts, while 0x1 & 0x9 = 1 rewrites them.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null activity clears both texts instead of leaving the previous values.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textName, activity == null ? null : activity.getActivityName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTag, activity == null ? null : activity.getShortActivityTag());
        }
    }

    /**
     * A tap reports the row's position; without a callback it does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read on each tap, so the latest callback and position win even before a
        // pending rebind runs.
        if (mClickCallback != null && mPosition != null) {
            mClickCallback.onItemSelected(mPosition);
        }
    }

    public static RecycleItemActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from recycle_item_activity carries this tag; any other view throws.
        if (!"layout/recycle_item_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemActivityBinding(bindingComponent, view);
    }
}
