/*
 * Keeps the order detail screen's views in step with an OrderDetailPresenter and the thirteen
 * observable fields it exposes. Setting the presenter or the refund listener, or a change in any
 * followed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose masks they hit. A new
 * presenter moves all thirteen field registrations to its own fields in that same pass. Taps on
 * the back icon and the refund button arrive at _internalCallbackOnClick, which reads the
 * presenter and the listener at the moment of the tap.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.order.OrderDetailPresenter;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.TimerTextView;

/**
 * Binds activity_my_order_detail: an order's detail page, from an OrderDetailPresenter (BR 156):
 * the film, cinema, show time, seats, goods, total price and status texts of the order; while it
 * waits for payment (waitPay) the payment countdown (amod_timer, driven by the presenter), the pay
 * (amod_buy_bt) and cancel (amod_cancel_bt) buttons; the refund button (refundable) hands its click
 * to the refund click listener (BR 95); the ticket codes button (amod_show_code, hasCodes); the
 * goods row (amod_goods_layout, hasGoods) whose detail (amod_goods_detail_layout, goodsDetail) the host folds;
 * the call button (amod_call_phone); the failure block (include_fail_refresh, loadFailed). The
 * activity's binder wires the id-only buttons. The header's back icon calls onStop().
 * <p>
 * Bits: 0x1 presenter, 0x2 refundClickListener, 0x4 filmName, 0x8 cinemaName, 0x10 showTime, 0x20
 * seatInfo, 0x40 goodsInfo, 0x80 totalPrice, 0x100 orderStatus, 0x200 waitPay, 0x400 refundable,
 * 0x800 hasCodes, 0x1000 hasGoods, 0x2000 loadFailed, 0x4000 full rebind, 0x8000 goodsDetail.
 */
public class MyOrderDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the refresh layout's id to slot 14, so mapBindings fills bindings[14] by looking up
     * that id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that are only looked up carry no binding tag and are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ifr_refresh_layout, 14);
    }
    // views
    private final LinearLayout mboundView0;
    private final IconfontTextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TimerTextView mboundView9;
    private final Button mboundView10;
    private final Button mboundView11;
    private final Button mboundView12;
    private final Button mboundView13;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    // variables
    private OrderDetailPresenter mPresenter;
    private View.OnClickListener mRefundClickListener;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public MyOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 13 observed slots: 0 filmName, 1 cinemaName, 2 showTime, 3 seatInfo, 4 goodsInfo, 5 totalPrice, 6 orderStatus, 7 waitPay, 8 refundable, 9 hasCodes, 10 hasGoods, 11 loadFailed, 12 goodsDetail.
        super(bindingComponent, root, 13);
        // Sixteen slots: slot 14 comes from the id table and the rest from the layout's binding
        // tags; a null sIncludes means no included layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view found by its tag has that tag cleared; mboundView14 was found by id and is
        // left as it is.
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TimerTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        // Lets the root view be mapped back to this binding later.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called last because a full rebind attaches mCallback1 and mCallback2, which must already
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every mask in executeBindings includes 0x4000,
                // so this one bit already rebinds every view.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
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
                setPresenter((OrderDetailPresenter) variable);
                return true;
            case 95 :
                setRefundClickListener((View.OnClickListener) variable);
                return true;
        }
        // Returning false for an unknown id tells the caller that the variable does not belong to
        // this layout.
        return false;
    }

    /**
     * The presenter is not registered here; the 0x1 bit makes the next pass move slots 0 to 12 to
     * the new presenter's fields, and every view mask includes 0x1.
     */
    public void setPresenter(OrderDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests 0x2, so the new listener takes effect only because the
     * click handler reads mRefundClickListener at tap time.
     */
    public void setRefundClickListener(View.OnClickListener RefundClickListener) {
        this.mRefundClickListener = RefundClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Turns an observed slot into its dirty bit; for example, waitPay in slot 7 becomes 0x200.
        switch (localFieldId) {
            case 0 :
                flag = 0x4L;
                break;
            case 1 :
                flag = 0x8L;
                break;
            case 2 :
                flag = 0x10L;
                break;
            case 3 :
                flag = 0x20L;
                break;
            case 4 :
                flag = 0x40L;
                break;
            case 5 :
                flag = 0x80L;
                break;
            case 6 :
                flag = 0x100L;
                break;
            case 7 :
                flag = 0x200L;
                break;
            case 8 :
                flag = 0x400L;
                break;
            case 9 :
                flag = 0x800L;
                break;
            case 10 :
                flag = 0x1000L;
                break;
            case 11 :
                flag = 0x2000L;
                break;
            case 12 :
                // Slot 12 skips to 0x8000 because 0x4000 is already the full-rebind bit.
                flag = 0x8000L;
                break;
            default:
                return false;
        }
        // Only a change of the whole object (field 0) is followed.
        if (fieldId != 0) {
            // ObservableField.set and ObservableBoolean.set notify with field id 0, so their
            // updates get past this check.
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
            // Taking and clearing the flags under the lock means a bit set while this pass runs
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailPresenter presenter = mPresenter;
        View.OnClickListener refundClickListener = mRefundClickListener;
        ObservableField<String> filmName = null;
        ObservableField<String> cinemaName = null;
        ObservableField<String> showTime = null;
        ObservableField<String> seatInfo = null;
        ObservableField<String> goodsInfo = null;
        ObservableField<String> totalPrice = null;
        ObservableField<String> orderStatus = null;
        ObservableBoolean waitPay = null;
        ObservableBoolean refundable = null;
        ObservableBoolean hasCodes = null;
        ObservableBoolean hasGoods = null;
        ObservableBoolean loadFailed = null;
        ObservableField<String> goodsDetail = null;
        // Without a presenter every local stays null, so every text is set to null and every
        // toggled view becomes GONE.
        if (presenter != null) {
            // read presenter.filmName, presenter.cinemaName, presenter.showTime, presenter.seatInfo,
            // presenter.goodsInfo, presenter.totalPrice, presenter.orderStatus, presenter.waitPay,
            // presenter.refundable, presenter.hasCodes, presenter.hasGoods, presenter.loadFailed, presenter.goodsDetail
            filmName = presenter.filmName;
            cinemaName = presenter.cinemaName;
            showTime = presenter.showTime;
            seatInfo = presenter.seatInfo;
            goodsInfo = presenter.goodsInfo;
            totalPrice = presenter.totalPrice;
            orderStatus = presenter.orderStatus;
            waitPay = presenter.waitPay;
            refundable = presenter.refundable;
            hasCodes = presenter.hasCodes;
            hasGoods = presenter.hasGoods;
            loadFailed = presenter.loadFailed;
            goodsDetail = presenter.goodsDetail;
        }
        // 0x4001 means a full rebind or a new presenter; updateRegistration with a null field only
        // drops the old registration.
        if ((dirtyFlags & 0x4001L) != 0) {
            // Each slot follows the current presenter's field and drops the previous one.
            updateRegistration(0, filmName);
            updateRegistration(1, cinemaName);
            updateRegistration(2, showTime);
            updateRegistration(3, seatInfo);
            updateRegistration(4, goodsInfo);
            updateRegistration(5, totalPrice);
            updateRegistration(6, orderStatus);
            updateRegistration(7, waitPay);
            updateRegistration(8, refundable);
            updateRegistration(9, hasCodes);
            updateRegistration(10, hasGoods);
            updateRegistration(11, loadFailed);
            updateRegistration(12, goodsDetail);
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback2);
        }
        // Each text mask is the full-rebind bit, the presenter bit and the field's own bit; for
        // example, 0x4005 = 0x4000 | 0x4 (filmName) | 0x1.
        if ((dirtyFlags & 0x4005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, filmName != null ? filmName.get() : null);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cinemaName != null ? cinemaName.get() : null);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, showTime != null ? showTime.get() : null);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, seatInfo != null ? seatInfo.get() : null);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, goodsInfo != null ? goodsInfo.get() : null);
        }
        // The goods row's visibility uses 0x5001 (hasGoods 0x1000); a null or false hasGoods hides
        // the row.
        if ((dirtyFlags & 0x5001L) != 0) {
            this.mboundView6.setVisibility(hasGoods != null && hasGoods.get() ? View.VISIBLE : View.GONE);
        }
        // 0xc001 combines goodsDetail's 0x8000 with the full-rebind bit and the presenter bit.
        if ((dirtyFlags & 0xc001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, goodsDetail != null ? goodsDetail.get() : null);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, totalPrice != null ? totalPrice.get() : null);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderStatus != null ? orderStatus.get() : null);
        }
        // The timer and both buttons below share mask 0x4201, so waitPay.set(false) sets 0x200 and
        // the next pass hides all three together.
        if ((dirtyFlags & 0x4201L) != 0) {
            this.mboundView9.setVisibility(waitPay != null && waitPay.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            this.mboundView10.setVisibility(hasCodes != null && hasCodes.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            this.mboundView11.setVisibility(waitPay != null && waitPay.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            this.mboundView12.setVisibility(waitPay != null && waitPay.get() ? View.VISIBLE : View.GONE);
        }
        // The refund button is shown only while refundable is true; 0x4401 uses refundable's bit
        // 0x400.
        if ((dirtyFlags & 0x4401L) != 0) {
            this.mboundView13.setVisibility(refundable != null && refundable.get() ? View.VISIBLE : View.GONE);
        }
        // The failure layout depends on loadFailed through 0x6001 (0x2000 | 0x4000 | 0x1).
        if ((dirtyFlags & 0x6001L) != 0) {
            this.mboundView14.setVisibility(loadFailed != null && loadFailed.get() ? View.VISIBLE : View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both values are read at tap time, so the refund listener is skipped while no presenter
        // is set, even if the listener itself is set.
        OrderDetailPresenter presenter = mPresenter;
        View.OnClickListener refundClickListener = mRefundClickListener;
        // read at click time; a click before the presenter is set is ignored
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // Source 1 is the header's back icon.
                presenter.onStop();
                break;
            case 2:
                // Source 2 is the refund button; with a null listener the tap does nothing.
                if (refundClickListener != null) refundClickListener.onClick(callbackArg_0);
                break;
        }
    }

    /**
     * Views from another layout, or with their tag already cleared, fail this check.
     */
    public static MyOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_my_order_detail carries this tag; any other view throws.
        if (!"layout/activity_my_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrderDetailBinding(bindingComponent, view);
    }
}
