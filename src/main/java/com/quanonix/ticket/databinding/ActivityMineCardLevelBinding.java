package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.account.CardLevelPresenter;
import com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo;
import com.quanonix.ticket.common.widget.IconfontTextView;
import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

/**
 * Binds activity_mine_card_level: the user's card level page, from a CardLevelPresenter (BR 156):
 * the level name of levelInfo, the progress to the next level (nextPercentage), the next-level tip
 * (hidden at the top level, isMaxLevel), a link to the level description (openLevelDetail()) and
 * the rights list (rights, rows listitem_mine_card_level). The header's back icon calls onStop(),
 * its right text onDestroy() (opens the level purchase page). The root carries
 * lay_root_mine_card_level, over which the presenter lays its guide. A failed load shows the
 * presenter's loadingView in the fail-refresh include (index 8), whose button calls onRefresh().
 * <p>
 * Bits: 0x1 presenter, 0x2 levelInfo, 0x4 nextLevelTip, 0x8 nextPercentage, 0x10 isMaxLevel, 0x20
 * full rebind.
 */
public class ActivityMineCardLevelBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_faill_refresh"}, new int[]{8},
                new int[]{com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
    }
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final IconfontTextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ProgressBar mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final ListView mboundView7;
    private final FailRefreshBinding failRefresh;
    // variables
    private CardLevelPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public ActivityMineCardLevelBinding(DataBindingComponent bindingComponent, View root) {
        // 4 observed slots: 0 levelInfo, 1 nextLevelTip, 2 nextPercentage, 3 isMaxLevel.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ListView) bindings[7];
        this.mboundView7.setTag(null);
        this.failRefresh = (FailRefreshBinding) bindings[8];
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
        failRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return failRefresh.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 156 :
                setPresenter((CardLevelPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(CardLevelPresenter Presenter) {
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
        CardLevelPresenter presenter = mPresenter;
        ObservableField<CardLevelInfoVo> levelInfo = null;
        ObservableField<String> nextLevelTip = null;
        ObservableInt nextPercentage = null;
        ObservableBoolean isMaxLevel = null;
        if (presenter != null) {
            // read presenter.levelInfo, presenter.nextLevelTip, presenter.nextPercentage,
            // presenter.isMaxLevel
            levelInfo = presenter.levelInfo;
            nextLevelTip = presenter.nextLevelTip;
            nextPercentage = presenter.nextPercentage;
            isMaxLevel = presenter.isMaxLevel;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Each slot follows the current presenter's field and drops the previous one.
            updateRegistration(0, levelInfo);
            updateRegistration(1, nextLevelTip);
            updateRegistration(2, nextPercentage);
            updateRegistration(3, isMaxLevel);
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.failRefresh.setClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.failRefresh.setItem(presenter != null ? presenter.loadingView : null);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, levelInfo != null && levelInfo.get() != null ? levelInfo.get().getLevelName() : null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView4.setProgress(nextPercentage != null ? nextPercentage.get() : 0);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, nextLevelTip != null ? nextLevelTip.get() : null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // the top level has no next-level tip
            this.mboundView5.setVisibility(isMaxLevel == null || !isMaxLevel.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingCollectionAdapters.setAdapter(this.mboundView7, BindingCollectionAdapters.toItemViewArg(presenter != null ? presenter.itemBinding : null), presenter != null ? presenter.rights : null, (BindingAdapterViewFactory) null, (ItemView) null, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        failRefresh.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CardLevelPresenter presenter = mPresenter;
        // read at click time; a click before the presenter is set is ignored
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                presenter.onStop();
                break;
            case 2:
                presenter.onDestroy();
                break;
            case 3:
                presenter.openLevelDetail();
                break;
            case 4:
                presenter.onRefresh();
                break;
        }
    }

    public static ActivityMineCardLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_mine_card_level carries this tag; any other view throws.
        if (!"layout/activity_mine_card_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineCardLevelBinding(bindingComponent, view);
    }
}
