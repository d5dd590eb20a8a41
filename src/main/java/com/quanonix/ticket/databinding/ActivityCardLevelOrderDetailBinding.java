/*
 * Keeps the card level order screen in step with a presenter. Setting the presenter, or a change
 * in one of its three observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step and rewrites only the views
 * whose masks they hit. Observers are re-registered only when the presenter changes or on a full
 * rebind, so a new presenter's fields replace the old ones in slots 0 to 2. Clicks on the back
 * icon and the pay button go through one callback that dispatches on the source id each listener
 * got in the constructor.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.account.CardLevelOrderPresenter2;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.TimerTextView;

/**
 * Binds activity_card_level_order_detail: the detail of a card level order, from a
 * CardLevelOrderPresenter2 (BR 156): the level name, price and validity of orderDetail, the payment
 * countdown (timer, shown while timerVisible; the presenter drives it) and, while the order waits
 * for payment (waitLevel), the pay (pay()) and cancel buttons; the host asks before cancelling. The
 * header's back icon calls onStop().
 * <p>
 * Bits: 0x1 presenter, 0x2 orderDetail, 0x4 waitLevel, 0x8 timerVisible, 0x10 full rebind.
 */
public class ActivityCardLevelOrderDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final IconfontTextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final TimerTextView timer;
    public final Button cancel;
    private final Button mboundView7;
    // variables
    private CardLevelOrderPresenter2 mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10. Every
     * read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityCardLevelOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observed slots: 0 orderDetail, 1 waitLevel, 2 timerVisible.
        super(bindingComponent, root, 3);
        // Fills an array of 8 views indexed by the layout's binding tags. No includes or id-only
        // views are collected, since both tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.timer = (TimerTextView) bindings[5];
        this.timer.setTag(null);
        this.cancel = (Button) bindings[6];
        this.cancel.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not OR-ed, because 0x10 is in every mask of
                // executeBindings, so this one bit alone rewrites every view and re-attaches the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor's invalidateAll, while the flags still hold -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 156 :
                setPresenter((CardLevelOrderPresenter2) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(CardLevelOrderPresenter2 Presenter) {
        // The field is written before the bit is set, so a rebind that sees 0x1 reads this
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports BR 156 to listeners on this binding, then schedules executeBindings through the
        // base class.
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // For example, a change to waitLevel arrives as slot 1 and maps to 0x4. executeBindings
        // then touches only cancel and the pay button, whose mask 0x15 contains 0x4.
        switch (localFieldId) {
            case 0 :
                flag = 0x2L;
                break;
            case 1 :
                flag = 0x4L;
                break;
            case 2 :
                flag = 0x8L;
                break;
            default:
                return false;
        }
        // Only a change of the whole object (field 0) is followed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change that arrives while views
            // are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardLevelOrderPresenter2 presenter = mPresenter;
        ObservableField<CardLevelOrderDetailVo> orderDetail = null;
        ObservableBoolean waitLevel = null;
        ObservableBoolean timerVisible = null;
        // With no presenter all three stay null, so the texts are cleared and the timer, cancel
        // and pay views are set to GONE.
        if (presenter != null) {
            // read presenter.orderDetail, presenter.waitLevel, presenter.timerVisible
            orderDetail = presenter.orderDetail;
            waitLevel = presenter.waitLevel;
            timerVisible = presenter.timerVisible;
        }
        // For example, setPresenter sets 0x1, and 0x1 & 0x11 is nonzero, so the slots move to the
        // new presenter's fields and stop following the previous ones.
        if ((dirtyFlags & 0x11L) != 0) {
            // Each slot follows the current presenter's field and drops the previous one.
            updateRegistration(0, orderDetail);
            updateRegistration(1, waitLevel);
            updateRegistration(2, timerVisible);
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null field or a null value in it gives null text, so the view is cleared rather
            // than throwing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderDetail != null && orderDetail.get() != null ? orderDetail.get().getLevelName() : null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderDetail != null && orderDetail.get() != null ? orderDetail.get().getPriceLabel() : null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderDetail != null && orderDetail.get() != null ? orderDetail.get().getExpireDate() : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x19 combines the presenter (0x1), timerVisible's own bit (0x8) and a full
            // rebind (0x10). For example, timerVisible set to false gives flag 0x8, and only this
            // view changes to GONE.
            this.timer.setVisibility(timerVisible != null && timerVisible.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.cancel.setVisibility(waitLevel != null && waitLevel.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Shares cancel's condition, so the pay and cancel buttons always appear and disappear
            // together.
            this.mboundView7.setVisibility(waitLevel != null && waitLevel.get() ? View.VISIBLE : View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CardLevelOrderPresenter2 presenter = mPresenter;
        // read at click time; a click before the presenter is set is ignored
        if (presenter == null) {
            return;
        }
        // Source 1 is the header icon and 3 is the pay button; any other id does nothing.
        switch (sourceId) {
            case 1:
                presenter.onStop();
                break;
            case 3:
                presenter.pay();
                break;
        }
    }

    public static ActivityCardLevelOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_card_level_order_detail carries this tag; any other view
        // throws.
        if (!"layout/activity_card_level_order_detail_0".equals(view.getTag())) {
            // The message shows the tag actually found, which may be null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardLevelOrderDetailBinding(bindingComponent, view);
    }
}
