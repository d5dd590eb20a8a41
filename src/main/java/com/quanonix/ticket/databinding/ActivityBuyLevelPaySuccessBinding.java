/*
 * Setters and observed field changes both work by setting bits in mDirtyFlags and asking for a
 * rebind, and executeBindings later turns the pending bits into view updates. Each observable the
 * presenter exposes is registered in a numbered slot, and onFieldChange maps a slot back to its
 * bit. The order is a plain object, so only setOrder marks it changed. Clicks reach the presenter
 * by source id through _internalCallbackOnClick. The loading flag drives two opposite
 * visibilities: the loading text and the action button.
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

import com.quanonix.ticket.app.presenter.account.CardLevelOrderPresenter;
import com.quanonix.ticket.app.presenter.intent.ProductOrderParams;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds activity_buy_level_pay_success: the page after a card level was paid: the order's product,
 * validity and amount (BR 114, a ProductOrderParams), and, from the CardLevelOrderPresenter (BR
 * 156) that checks the level order, the loading text while it loads, the status text and the action
 * button (actionText; tap: onStop()). The header's back icon calls onStop() too.
 * <p>
 * Bits: 0x1 presenter, 0x2 order, 0x4 loadingText, 0x8 statusText, 0x10 actionText, 0x20 loading,
 * 0x40 full rebind.
 */
public class ActivityBuyLevelPaySuccessBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views: every bound view is found through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final IconfontTextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final Button mboundView7;
    // variables
    private CardLevelOrderPresenter mPresenter;
    private ProductOrderParams mOrder;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    public ActivityBuyLevelPaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        // 4 observed slots: 0 loadingText, 1 statusText, 2 actionText, 3 loading.
        super(bindingComponent, root, 4);
        // The 8 slots match mboundView0 to mboundView7; clearing each tag afterwards keeps binding
        // tags from being mistaken for app tags.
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
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 sits in every mask in executeBindings and
                // so already refreshes each view.
                mDirtyFlags = 0x40L;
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
        // An id this layout doesn't declare returns false, so the caller can tell the variable was
        // not taken.
        switch(variableId) {
            case 156 :
                setPresenter((CardLevelOrderPresenter) variable);
                return true;
            case 114 :
                setOrder((ProductOrderParams) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1 makes executeBindings move all four slot registrations to the new presenter and
     * refresh every presenter-driven view.
     */
    public void setPresenter(CardLevelOrderPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the three order texts, whose masks are 0x42.
     */
    public void setOrder(ProductOrderParams Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: presenter.loading changes, so slot 3 arrives with fieldId 0, bit 0x20 is set,
        // and both visibility checks (mask 0x61) run again.
        long flag;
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
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change made during this pass sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardLevelOrderPresenter presenter = mPresenter;
        ProductOrderParams order = mOrder;
        ObservableField<String> loadingText = null;
        ObservableField<String> statusText = null;
        ObservableField<String> actionText = null;
        ObservableBoolean loading = null;
        // With no presenter, all four fields stay null: texts 5 to 7 are cleared, loading counts
        // as false, the loading text is GONE and the button is VISIBLE.
        if (presenter != null) {
            // read presenter.loadingText, presenter.statusText, presenter.actionText,
            // presenter.loading
            loadingText = presenter.loadingText;
            statusText = presenter.statusText;
            actionText = presenter.actionText;
            loading = presenter.loading;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Each slot follows the current presenter's field and drops the previous one.
            updateRegistration(0, loadingText);
            updateRegistration(1, statusText);
            updateRegistration(2, actionText);
            updateRegistration(3, loading);
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, order != null ? order.productName : null);
        }
        // The three order texts share mask 0x42 but are checked one by one; a null order clears
        // each of them.
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, order != null ? order.validDate : null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // the amount travels as cents text (ProductOrderIntentBuilder.setPaymentAmount)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, order != null ? getRoot().getResources().getString(com.quanonix.ticket.R.string.money)
                    + com.quanonix.ticket.app.presenter.util.MoneyFormatter.getInstance().formatMoney(order.paymentAmount) : null);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loadingText != null ? loadingText.get() : null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Loading text is shown only while loading is non-null and true.
            this.mboundView5.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, statusText != null ? statusText.get() : null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, actionText != null ? actionText.get() : null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The button is shown exactly when the loading text above is hidden. For example,
            // loading true shows the text and hides the button.
            this.mboundView7.setVisibility(loading == null || !loading.get() ? View.VISIBLE : View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CardLevelOrderPresenter presenter = mPresenter;
        // read at click time; a click before the presenter is set is ignored
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // The back icon (source 1) and the action button (source 2) both end in onStop().
                presenter.onStop();
                break;
            case 2:
                presenter.onStop();
                break;
        }
    }

    /**
     * The tag check must pass before the constructor runs, since mapBindings relies on the
     * layout's own tagged views.
     */
    public static ActivityBuyLevelPaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_buy_level_pay_success carries this tag; any other view
        // throws.
        if (!"layout/activity_buy_level_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyLevelPaySuccessBinding(bindingComponent, view);
    }
}
