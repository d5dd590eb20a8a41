/*
 * Connects the points mall screen to a PointsGiftPresenter that is watched through observed slot
 * 0. Both a new presenter and any change the presenter reports set bit 0x1, and the next pass then
 * refreshes the banner, the points text and the gift grid together. Each pass starts by rebuilding
 * the banner's image-url list from presenter.advertisements. A full rebind (0x2) also attaches the
 * three final listeners once. The back icon and the right text send click ids 1 and 2 to
 * _internalCallbackOnClick, and grid picks send id 1 to _internalCallbackOnItemClick; both read
 * the presenter when the event happens.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.account.PointsGiftPresenter;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;
import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

import java.util.ArrayList;

/**
 * Binds activity_point_home: the points mall, from an observed PointsGiftPresenter (BR 156; it
 * reports its advertisements, their flag and the points text): the banner of its advertisements
 * (shown while hasAdvertisements; taps go to bannerListener), the user's points text
 * (getPlaceholder()) and the gift grid (gifts, rows item_point_gift); picking a gift calls
 * openGiftDetail(position). The header's back icon calls onStop(), its right text
 * openPointHistory().
 * <p>
 * Bits: 0x1 presenter, 0x2 full rebind.
 */
public class ActivityPointHomeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final IconfontTextView mboundView1;
    private final TextView mboundView2;
    private final BannerView mboundView3;
    private final TextView mboundView4;
    private final GridView mboundView5;
    // variables
    private PointsGiftPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final android.widget.AdapterView.OnItemClickListener mItemCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll changes it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPointHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observed slot: 0 presenter.
        super(bindingComponent, root, 1);
        // Six views are found by tag: the root, the back icon, the right text, the banner, the
        // points text and the gift grid.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BannerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (GridView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Item id 1 is dispatched separately from click ids 1 and 2.
        mItemCallback1 = new android.databinding.generated.callback.OnItemClickListener(this, 1);
        // This runs after all listeners are built, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind uses 0x2 alone because 0x2 & 0x3 is nonzero, so every presenter
                // block also runs.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 156 :
                setPresenter((PointsGiftPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(PointsGiftPresenter Presenter) {
        // This moves slot 0 to the new presenter before it is stored. The previous presenter then
        // stops causing rebinds, and passing null stops observation.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0 :
                // A change the presenter reports reuses the presenter bit, so it triggers the same
                // work as setting a new presenter.
                flag = 0x1L;
                break;
            default:
                return false;
        }
        // The presenter reports every change of its own, so any field id rebinds.
        if (fieldId != 0 && localFieldId != 0) {
            return false;
        }
        // Setting the flag under the lock means it cannot be lost against the snapshot and clear
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change during this pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so every step of this pass uses the same object.
        PointsGiftPresenter presenter = mPresenter;
        // the banner takes the advertisements' image urls
        ArrayList<String> adImageUrls = new ArrayList<>();
        if (presenter != null && presenter.advertisements != null) {
            for (AdVo ad : presenter.advertisements) {
                adImageUrls.add(ad.getImgUrl());
            }
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnItemClickListener(mItemCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility follows the hasAdvertisements flag, not the size of the list; with no
            // presenter the banner is GONE.
            this.mboundView3.setVisibility(presenter != null && presenter.hasAdvertisements ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setBannerData(adImageUrls, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no presenter, null is passed, so the banner gets no click listener.
            this.mboundView3.setOnBannerClickListener(presenter != null ? presenter.bannerListener : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getPlaceholder() is called again on each pass, so the text always reflects the
            // presenter's current state.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenter != null ? presenter.getPlaceholder() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The row layout comes from presenter.giftItemBinding; with no presenter, both the row
            // binding and the items are null.
            BindingCollectionAdapters.setAdapter(this.mboundView5, BindingCollectionAdapters.toItemViewArg(presenter != null ? presenter.giftItemBinding : null), presenter != null ? presenter.gifts : null, (BindingAdapterViewFactory) null, (ItemView) null, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PointsGiftPresenter presenter = mPresenter;
        // read at click time; a click before the presenter is set is ignored
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                presenter.onStop();
                break;
            case 2:
                presenter.openPointHistory();
                break;
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, android.widget.AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        PointsGiftPresenter presenter = mPresenter;
        // The position passed on is the index of the picked cell in the grid.
        int position = callbackArg_2;
        // read at pick time; a pick before the presenter is set is ignored
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                presenter.openGiftDetail(position);
                break;
        }
    }

    /**
     * The constructor does all the view mapping, so this method only checks the tag.
     */
    public static ActivityPointHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_point_home carries this tag; any other view throws.
        if (!"layout/activity_point_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointHomeBinding(bindingComponent, view);
    }
}
