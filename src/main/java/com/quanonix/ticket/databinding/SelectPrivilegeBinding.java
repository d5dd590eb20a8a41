package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.binding.BindingAdapters;
import com.quanonix.binding.model.ActivityResult;
import com.quanonix.binding.model.NavigationRequest;
import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.account.SelectPrivilegePresenter;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.skin.SkinSelectorModule;

/**
 * Binds activity_select_privilege, the page on which a ticket's privilege, coupons, member card
 * points and online coupons are chosen, to a SelectPrivilegePresenter (BR 156).
 * <p>
 * Each of the four horizontal lists gets its item layout from a variable (favourable BR 124,
 * coupon BR 33, member card point BR 117, online coupon BR 109), its items from the presenter's
 * list model, and the skin (BR 148) under the row variable id given by headerOffset (BR 149). The
 * coupon, member card and online coupon lists show only when the presenter has them. Every change
 * of the presenter's selectedIndex refreshes the four lists. The header shows the subtitle (BR 64)
 * and its back icon calls onBack(); the bind-card bar shows the title (BR 153) while bindCardEnabled
 * and calls onBindCard(); the two add texts call addCoupon() and addOnlineCoupon(); the price bar
 * shows priceText and its button calls confirmSelection(). The presenter's navigationRequest,
 * activityResult, selectedMessage and selectedItem are handed to their binding adapters (open a
 * page, finish with a result, toast, state dialog).
 * <p>
 * Bits: 0x1 title, 0x2 subtitle, 0x4 favourableItemLayout, 0x8 couponItemLayout, 0x10
 * memberCardPointItemLayout, 0x20 onlineCouponItemLayout, 0x40 viewModel, 0x80 headerOffset, 0x100
 * skin, 0x200 viewModel.bindCardEnabled, 0x400 viewModel.priceText, 0x800
 * viewModel.activityResult, 0x1000 viewModel.navigationRequest, 0x2000 viewModel.selectedMessage,
 * 0x4000 viewModel.selectedItem, 0x8000 viewModel.selectedIndex, 0x10000 full rebind.
 */
public class SelectPrivilegeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included header.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asp_recycler_favourable, 9);
        sViewsWithIds.put(R.id.asp_recycler_coupon, 10);
        sViewsWithIds.put(R.id.asp_recycler_member_card, 11);
        sViewsWithIds.put(R.id.asp_recycler_online_coupon, 12);
    }
    // views
    private final LinearLayout mboundView0;
    private final IncludeHeaderBackBinding headerBack;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final Button mboundView8;
    private final TextView mboundView13;
    private final TextView mboundView14;
    public final RecyclerView recyclerFavourable;
    public final RecyclerView recyclerCoupon;
    public final RecyclerView recyclerMemberCard;
    public final RecyclerView recyclerOnlineCoupon;
    // variables
    private String mTitle;
    private String mSubtitle;
    private int mFavourableItemLayout;
    private int mCouponItemLayout;
    private int mMemberCardPointItemLayout;
    private int mOnlineCouponItemLayout;
    private SelectPrivilegePresenter mViewModel;
    private int mHeaderOffset;
    private Skin mSkin;
    // listeners: 1 back, 2 bind card, 3 add coupon, 4 add online coupon, 5 confirm
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private long mDirtyFlags = -1L;

    public SelectPrivilegeBinding(DataBindingComponent bindingComponent, View root) {
        // Eight observed slots: 0 viewModel, 1 bindCardEnabled, 2 priceText, 3 activityResult,
        // 4 navigationRequest, 5 selectedMessage, 6 selectedItem, 7 selectedIndex, 8 and 9 the load states of
        // the coupons and the online coupons.
        super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerBack = (IncludeHeaderBackBinding) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.recyclerFavourable = (RecyclerView) bindings[9];
        this.recyclerCoupon = (RecyclerView) bindings[10];
        this.recyclerMemberCard = (RecyclerView) bindings[11];
        this.recyclerOnlineCoupon = (RecyclerView) bindings[12];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 153 :
                setTitle((String) variable);
                return true;
            case 64 :
                setSubtitle((String) variable);
                return true;
            case 124 :
                setFavourableItemLayout((Integer) variable);
                return true;
            case 33 :
                setCouponItemLayout((Integer) variable);
                return true;
            case 117 :
                setMemberCardPointItemLayout((Integer) variable);
                return true;
            case 109 :
                setOnlineCouponItemLayout((Integer) variable);
                return true;
            case 156 :
                setViewModel((SelectPrivilegePresenter) variable);
                return true;
            case 149 :
                setHeaderOffset((Integer) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setFavourableItemLayout(int FavourableItemLayout) {
        this.mFavourableItemLayout = FavourableItemLayout;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setCouponItemLayout(int CouponItemLayout) {
        this.mCouponItemLayout = CouponItemLayout;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setMemberCardPointItemLayout(int MemberCardPointItemLayout) {
        this.mMemberCardPointItemLayout = MemberCardPointItemLayout;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setOnlineCouponItemLayout(int OnlineCouponItemLayout) {
        this.mOnlineCouponItemLayout = OnlineCouponItemLayout;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setViewModel(SelectPrivilegePresenter ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    /**
     * The row variable id under which the lists hand the skin to their rows.
     */
    public void setHeaderOffset(int HeaderOffset) {
        this.mHeaderOffset = HeaderOffset;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0 :
                flag = 0x40L;
                break;
            case 1 :
                flag = 0x200L;
                break;
            case 2 :
                flag = 0x400L;
                break;
            case 3 :
                flag = 0x800L;
                break;
            case 4 :
                flag = 0x1000L;
                break;
            case 5 :
                flag = 0x2000L;
                break;
            case 6 :
                flag = 0x4000L;
                break;
            case 7 :
                flag = 0x8000L;
                break;
            case 8 :
                flag = 0x20000L;
                break;
            case 9 :
                flag = 0x40000L;
                break;
            default:
                return false;
        }
        // The presenter reports its own changes with field 0 (notifyChange); the observable
        // fields report every set with field 0; a load state reports each of its properties.
        if (fieldId != 0 && localFieldId < 8) {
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
        String title = mTitle;
        String subtitle = mSubtitle;
        int favourableItemLayout = mFavourableItemLayout;
        int couponItemLayout = mCouponItemLayout;
        int memberCardPointItemLayout = mMemberCardPointItemLayout;
        int onlineCouponItemLayout = mOnlineCouponItemLayout;
        SelectPrivilegePresenter viewModel = mViewModel;
        Integer headerOffset = Integer.valueOf(mHeaderOffset);
        Skin skin = mSkin;
        ObservableField<ObservableListModel<PrivilegeVo>> privilegeItems = null;
        ObservableField<ObservableListModel<CouponVo>> couponItems = null;
        ObservableField<ObservableListModel<MemberCardVo>> memberCardItems = null;
        ObservableField<ObservableListModel<OnlineCouponVo>> onlineCouponItems = null;
        ObservableBoolean bindCardEnabled = null;
        ObservableField<String> priceTextField = null;
        ObservableField<ActivityResult> activityResultField = null;
        ObservableField<NavigationRequest> navigationRequestField = null;
        ObservableField<String> selectedMessageField = null;
        ObservableField<Object> selectedItemField = null;
        ObservableInt selectedIndexField = null;
        LoadingState couponsState = null;
        LoadingState onlineCouponsState = null;
        SkinSelectorModule skinBtNextSelectorModule = null;

        if (viewModel != null) {
            // read viewModel.privilegeItems, couponItems, memberCardItems, onlineCouponItems and
            // the observed fields; the lists other than privilegeItems may be null
            privilegeItems = viewModel.privilegeItems;
            couponItems = viewModel.couponItems;
            memberCardItems = viewModel.memberCardItems;
            onlineCouponItems = viewModel.onlineCouponItems;
            bindCardEnabled = viewModel.bindCardEnabled;
            priceTextField = viewModel.priceText;
            activityResultField = viewModel.activityResult;
            navigationRequestField = viewModel.navigationRequest;
            selectedMessageField = viewModel.selectedMessage;
            selectedItemField = viewModel.selectedItem;
            selectedIndexField = viewModel.selectedIndex;
            couponsState = viewModel.loadingState != null ? viewModel.loadingState.get() : null;
            onlineCouponsState = viewModel.onlineLoadingState != null ? viewModel.onlineLoadingState.get() : null;
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            // Each slot follows the current presenter's field and drops the previous one.
            updateRegistration(1, bindCardEnabled);
            updateRegistration(2, priceTextField);
            updateRegistration(3, activityResultField);
            updateRegistration(4, navigationRequestField);
            updateRegistration(5, selectedMessageField);
            updateRegistration(6, selectedItemField);
            updateRegistration(7, selectedIndexField);
            updateRegistration(8, couponsState);
            updateRegistration(9, onlineCouponsState);
            // a failed list's row retries it
            this.mboundView13.setOnClickListener(viewModel != null && viewModel.confirmClickListener != null ? viewModel.confirmClickListener.get() : null);
            this.mboundView14.setOnClickListener(viewModel != null && viewModel.onlineClickListener != null ? viewModel.onlineClickListener.get() : null);
        }
        // A load state's "loading" is its failure overlay: the row shows its title until a retry starts.
        if ((dirtyFlags & 0x30040L) != 0) {
            this.mboundView13.setVisibility(couponsState != null && couponsState.loading ? View.VISIBLE : View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, couponsState != null ? couponsState.title : null);
        }
        if ((dirtyFlags & 0x50040L) != 0) {
            this.mboundView14.setVisibility(onlineCouponsState != null && onlineCouponsState.loading ? View.VISIBLE : View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, onlineCouponsState != null ? onlineCouponsState.title : null);
        }
        if ((dirtyFlags & 0x10100L) != 0 && skin != null) {
            // read skin.skinBtNextSelectorModule
            skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.headerBack.setClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            this.headerBack.setTitle(subtitle);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.headerBack.setSkin(skin);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinSelector(this.mboundView8, skinBtNextSelectorModule);
        }
        if ((dirtyFlags & 0x10240L) != 0) {
            // Without a presenter, or while the cinema's cards cannot be bound, the bar is hidden.
            this.mboundView2.setVisibility(bindCardEnabled != null && bindCardEnabled.get() ? View.VISIBLE : View.GONE);
        }
        // A list adapter is installed for a known item layout only; a new adapter then needs its
        // items and skin again, so those masks include the layout bits.
        if ((dirtyFlags & 0x10004L) != 0 && favourableItemLayout != 0) {
            com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerLayoutId(this.recyclerFavourable, favourableItemLayout);
        }
        if ((dirtyFlags & 0x10008L) != 0 && couponItemLayout != 0) {
            com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerLayoutId(this.recyclerCoupon, couponItemLayout);
        }
        if ((dirtyFlags & 0x10010L) != 0 && memberCardPointItemLayout != 0) {
            com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerLayoutId(this.recyclerMemberCard, memberCardPointItemLayout);
        }
        if ((dirtyFlags & 0x10020L) != 0 && onlineCouponItemLayout != 0) {
            com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerLayoutId(this.recyclerOnlineCoupon, onlineCouponItemLayout);
        }
        if ((dirtyFlags & 0x101bcL) != 0) {
            com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerSkin(this.recyclerFavourable, headerOffset, skin);
            com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerSkin(this.recyclerCoupon, headerOffset, skin);
            com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerSkin(this.recyclerMemberCard, headerOffset, skin);
            com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerSkin(this.recyclerOnlineCoupon, headerOffset, skin);
        }
        if ((dirtyFlags & 0x1007cL) != 0) {
            com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerListData(this.recyclerFavourable, privilegeItems != null ? privilegeItems.get() : null);
            com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerListData(this.recyclerCoupon, couponItems != null ? couponItems.get() : null);
            com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerListData(this.recyclerMemberCard, memberCardItems != null ? memberCardItems.get() : null);
            com.quanonix.lifecycle.adapter.BindingAdapters.setRecyclerListData(this.recyclerOnlineCoupon, onlineCouponItems != null ? onlineCouponItems.get() : null);
            // The three optional lists show only when the presenter made them.
            this.mboundView3.setVisibility(couponItems != null ? View.VISIBLE : View.GONE);
            this.recyclerMemberCard.setVisibility(memberCardItems != null ? View.VISIBLE : View.GONE);
            this.mboundView5.setVisibility(onlineCouponItems != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18040L) != 0 && selectedIndexField != null) {
            // Any value but BindingAdapters.NONE (the initial -100) refreshes the rows.
            int selectedIndex = selectedIndexField.get();
            com.quanonix.lifecycle.adapter.BindingAdapters.notifyRecycler(this.recyclerFavourable, selectedIndex);
            com.quanonix.lifecycle.adapter.BindingAdapters.notifyRecycler(this.recyclerCoupon, selectedIndex);
            com.quanonix.lifecycle.adapter.BindingAdapters.notifyRecycler(this.recyclerMemberCard, selectedIndex);
            com.quanonix.lifecycle.adapter.BindingAdapters.notifyRecycler(this.recyclerOnlineCoupon, selectedIndex);
        }
        if ((dirtyFlags & 0x10440L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, priceTextField != null ? priceTextField.get() : null);
        }
        if ((dirtyFlags & 0x11040L) != 0) {
            BindingAdapters.gotoNextActivity(this.mboundView0, navigationRequestField != null ? navigationRequestField.get() : null);
        }
        if ((dirtyFlags & 0x10840L) != 0) {
            BindingAdapters.backToFrontActivity(this.mboundView0, activityResultField != null ? activityResultField.get() : null);
        }
        if ((dirtyFlags & 0x12040L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindMessage(this.mboundView0, selectedMessageField != null ? selectedMessageField.get() : null);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setBindingValue(this.mboundView0, selectedItemField != null ? selectedItemField.get() : null);
        }
        // The header applies what it was given in this same pass.
        headerBack.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel, read at click time; a click before a presenter is set is ignored
        SelectPrivilegePresenter viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onBack();
                break;
            case 2:
                viewModel.onBindCard();
                break;
            case 3:
                viewModel.addCoupon();
                break;
            case 4:
                viewModel.addOnlineCoupon();
                break;
            case 5:
                viewModel.confirmSelection();
                break;
        }
    }

    public static SelectPrivilegeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_select_privilege carries this tag; any other view
        // throws.
        if (!"layout/activity_select_privilege_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectPrivilegeBinding(bindingComponent, view);
    }
}
