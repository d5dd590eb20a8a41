/*
 * Connects the points-history screen to a GiftOrdersPresenter. Setting the presenter marks bit 0x1
 * and asks for a rebind, and executeBindings then takes a snapshot of the flags and clears them
 * under the lock. A full rebind attaches the final click listeners, and either bit rebuilds the
 * list adapter from presenter.orders. Clicks and picks come back through the two callback methods
 * with source id 1, which read the presenter at event time. No observable is registered, so the
 * list changes only when setPresenter is called again.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.account.GiftOrdersPresenter;
import com.quanonix.ticket.common.widget.IconfontTextView;
import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

/**
 * Binds activity_point_history: the points exchange history, from a GiftOrdersPresenter (BR 156):
 * its orders as item_point_history rows (the order under BR 114); picking one calls
 * openOrderDetail(position). The header's back icon calls onStop().
 * <p>
 * Bits: 0x1 presenter, 0x2 full rebind.
 */
public class ActivityPointHistoryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final IconfontTextView mboundView1;
    private final ListView mboundView2;
    // variables
    private GiftOrdersPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    private final android.widget.AdapterView.OnItemClickListener mItemCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPointHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, so onFieldChange is never given a slot to report.
        super(bindingComponent, root, 0);
        // Three views are found by their layout tags: index 0 is the root, 1 is the back icon and
        // 2 is the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ListView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Item callback id 1 is separate from click callback id 1, because each kind is sent to
        // its own dispatch method.
        mItemCallback1 = new android.databinding.generated.callback.OnItemClickListener(this, 1);
        // This runs last, after every final listener exists, so the first rebind has listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing: 0x2 alone passes both the 0x2 and the 0x3 masks,
                // so a full rebind also covers the presenter work.
                mDirtyFlags = 0x2L;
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
        // With no included layouts, only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 156 :
                setPresenter((GiftOrdersPresenter) variable);
                return true;
        }
        // Returns false for any other id, so the caller knows this layout has no such variable.
        return false;
    }

    public void setPresenter(GiftOrdersPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The OR keeps a full rebind that is already pending; for example, flags of 0x2 become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so nothing arrives here to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the snapshot and clear happen together under the lock, a setPresenter during
            // this pass sets a new bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftOrdersPresenter presenter = mPresenter;
        // one row layout for the orders, with the order under BR 114
        ItemView orderItemView = ItemView.of(114, R.layout.item_point_history);
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnItemClickListener(mItemCallback1);
        }
        // Example: after setPresenter, 0x1 & 0x3 = 0x1, so the adapter is rebuilt. A null
        // presenter gives the adapter null items.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCollectionAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemViewArg(orderItemView), presenter != null ? presenter.orders : null, (BindingAdapterViewFactory) null, (ItemView) null, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        GiftOrdersPresenter presenter = mPresenter;
        // read at click time; a click before the presenter is set is ignored
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                presenter.onStop();
                break;
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, android.widget.AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        GiftOrdersPresenter presenter = mPresenter;
        // The position passed on is the index the list reported for the picked row.
        int position = callbackArg_2;
        // read at pick time; a pick before the presenter is set is ignored
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                presenter.openOrderDetail(position);
                break;
        }
    }

    /**
     * The constructor does all the view mapping, so this method only checks the tag.
     */
    public static ActivityPointHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_point_history carries this tag; any other view throws.
        if (!"layout/activity_point_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointHistoryBinding(bindingComponent, view);
    }
}
