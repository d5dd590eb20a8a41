package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.binding.model.ActivityResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.account.BuyLevelPresenter;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds activity_buy_level: the card level purchase page, from a BuyLevelPresenter (BR 156): the
 * level grid and the valid-time list (the presenter gives both their adapters through gridLevels
 * and listValidTimes), the chosen level's rights (selectedRights), the purchase-notice check
 * (noticeAgreed; tap: toggleNoticeAgreed(), the notice text: showPurchaseNotice()), the price and
 * the buy button (onBuyClicked()). A payResult is handed back to the caller (backToFrontActivity).
 * The header's back icon calls onStop().
 * <p>
 * Bits: 0x1 presenter, 0x2 price, 0x4 selectedRights, 0x8 noticeAgreed, 0x10 payResult, 0x20 full
 * rebind.
 */
public class ActivityBuyLevelBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that are only looked up carry no binding tag and are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_grid_levels, 2);
        sViewsWithIds.put(R.id.abl_list_valid_times, 4);
    }
    // views
    private final LinearLayout mboundView0;
    private final IconfontTextView mboundView1;
    public final GridView gridLevels;
    private final TextView mboundView3;
    public final ListView listValidTimes;
    private final IconfontTextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final Button mboundView8;
    // variables
    private BuyLevelPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public ActivityBuyLevelBinding(DataBindingComponent bindingComponent, View root) {
        // 4 observed slots: 0 price, 1 selectedRights, 2 noticeAgreed, 3 payResult.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.gridLevels = (GridView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.listValidTimes = (ListView) bindings[4];
        this.mboundView5 = (IconfontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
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
            case 156 :
                setPresenter((BuyLevelPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(BuyLevelPresenter Presenter) {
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
                flag = 0x2L;
                break;
            case 1 :
                flag = 0x4L;
                break;
            case 2 :
                flag = 0x8L;
                break;
            case 3 :
                flag = 0x10L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuyLevelPresenter presenter = mPresenter;
        ObservableField<String> price = null;
        ObservableField<String> selectedRights = null;
        ObservableBoolean noticeAgreed = null;
        ObservableField<ActivityResult> payResult = null;
        if (presenter != null) {
            // read presenter.price, presenter.selectedRights, presenter.noticeAgreed,
            // presenter.payResult
            price = presenter.price;
            selectedRights = presenter.selectedRights;
            noticeAgreed = presenter.noticeAgreed;
            payResult = presenter.payResult;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Each slot follows the current presenter's field and drops the previous one.
            updateRegistration(0, price);
            updateRegistration(1, selectedRights);
            updateRegistration(2, noticeAgreed);
            updateRegistration(3, payResult);
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, selectedRights != null ? selectedRights.get() : null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView5.setText(noticeAgreed != null && noticeAgreed.get() ? R.string.iconf_open : R.string.iconf_close);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, price != null ? price.get() : null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.quanonix.binding.BindingAdapters.backToFrontActivity(this.mboundView0, payResult != null ? payResult.get() : null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BuyLevelPresenter presenter = mPresenter;
        // read at click time; a click before the presenter is set is ignored
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                presenter.onStop();
                break;
            case 2:
                presenter.toggleNoticeAgreed();
                break;
            case 3:
                presenter.showPurchaseNotice();
                break;
            case 4:
                presenter.onBuyClicked();
                break;
        }
    }

    public static ActivityBuyLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_buy_level carries this tag; any other view throws.
        if (!"layout/activity_buy_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyLevelBinding(bindingComponent, view);
    }
}
