/*
 * Connects the activity_mine_coupons layout to a CouponScanPresenter and a few plain values
 * through the Android data binding framework. Setters and observable-change callbacks only record
 * what changed as bits in dirtyFlags and ask for a rebind. Later, executeBindings takes and clears
 * those bits, reads the presenter's adapter, scanEnabled and loadingView, and pushes only the
 * affected values into the coupon list, the empty text, the content layout and the two included
 * bindings. A tap routed through clickListener calls presenter.refresh(). Instances come from the
 * static inflate or bind methods, which check the root view's tag first.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.lifecycle.adapter.model.ObservableListModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.CouponScanPresenter;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

/**
 * Implements the Listener callback so the single clickListener built in the constructor can route
 * clicks back into _internalCallbackOnClick.
 */
public class ActivityMineCouponsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included in the root view, the header and the fail-refresh block,
     * which land in binding slots 4 and 5.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps two view ids to slots 6 and 7 of the bindings array, from which the constructor reads
     * tvTips and btnGet.
     */
    private static final SparseIntArray viewIdMap;
    // views
    public final Button btnGet;
    private final FailRefreshBinding includeFailRefresh;
    public final TextView tvEmpty;
    public final TextView tvTips;
    public final ListView listCoupons;
    public final EnsureBackHeaderBinding headerEnsureBack;
    private final RelativeLayout rootLayout;
    private final LinearLayout layoutContent;
    // variables
    private Integer count;
    private Skin skin;
    private String subtitle;
    private CouponScanPresenter presenter;
    private Integer columns;
    private String title;
    // values
    private long dirtyFlags = -1;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    static {
        // Eight slots in total: 0 to 5 are filled from tagged views and includes, and 6 and 7
        // through viewIdMap.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"include_mvvm_header_ensure_back", "include_mvvm_faill_refresh"}, new int[] {4, 5}, new int[] {R.layout.include_mvvm_header_ensure_back, R.layout.include_mvvm_faill_refresh});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.amc_tv_tips, 6);
        viewIdMap.put(R.id.amc_bun_get, 7);
    }

    /**
     * The 5 passed to super is the number of local observable slots, 0 to 4, that onFieldChange
     * handles. mapBindings walks the root view and fills an 8-entry array, and the indexes used
     * below must match that layout.
     */
    public ActivityMineCouponsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        this.btnGet = (Button) bindings[7];
        this.tvEmpty = (TextView) bindings[3];
        // Only views that take bound values have their tag reset; btnGet and tvTips, found by id,
        // keep theirs.
        this.tvEmpty.setTag(null);
        this.tvTips = (TextView) bindings[6];
        this.listCoupons = (ListView) bindings[2];
        this.listCoupons.setTag(null);
        this.headerEnsureBack = (EnsureBackHeaderBinding) bindings[4];  // included binding
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeFailRefresh = (FailRefreshBinding) bindings[5];     // included binding
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The 1 given here comes back as the id argument of _internalCallbackOnClick.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Ends by marking everything dirty so the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is the full-refresh bit, and every mask tested in executeBindings includes it,
            // so assigning it rather than OR-ing loses nothing. The included bindings keep their
            // own flags, so they are invalidated separately.
            dirtyFlags = 0x800L;
        }
        headerEnsureBack.invalidateAll();
        includeFailRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty bits.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerEnsureBack.hasPendingBindings()) {
            return true;
        }
        if (includeFailRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by the integer variable id, using the same ids each setter passes to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException, and an
        // unknown id returns false so the caller knows this layout has no such variable.
        switch(variableId) {
            case 36 :
                setCount((Integer) variable);
                return true;
            case 148 :
                setSkin((Skin) variable);
                return true;
            case 64 :
                setSubtitle((String) variable);
                return true;
            case 156 :
                setPresenter((CouponScanPresenter) variable);
                return true;
            case 149 :
                setColumns((Integer) variable);
                return true;
            case 44 :
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    /**
     * The plain setters all follow three steps: store the value, set their own dirty bit (0x40
     * here), then notify and schedule a rebind. The views change only later, in executeBindings.
     */
    public void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public Integer getCount() {
        return count;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getSubtitle() {
        return subtitle;
    }
    public void setPresenter(CouponScanPresenter presenter) {
        // Unlike the plain setters, this first moves the slot-1 observer to the new presenter, so
        // a whole-object change on it reaches onChangePresenter.
        updateRegistration(1, presenter);
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public CouponScanPresenter getPresenter() {
        return presenter;
    }
    public void setColumns(Integer columns) {
        this.columns = columns;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public Integer getColumns() {
        return columns;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponsField((ObservableField<ObservableListModel<OnlineCouponVo>>) object, fieldId);
            case 1 :
                return onChangePresenter((CouponScanPresenter) object, fieldId);
            case 2 :
                return onChangeEmptyFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeListState((LoadingState) object, fieldId);
            case 4 :
                return onChangeHeader((EnsureBackHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the change notice an ObservableField sends. It sets bit 0x1, which, together
     * with the presenter bit 0x2, decides when the coupon list is read again.
     */
    private boolean onChangeCouponsField(ObservableField<ObservableListModel<OnlineCouponVo>> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenter(CouponScanPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyFlag(android.databinding.ObservableBoolean Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change (id 0) sets bit 0x8, and property id 133 sets bit 0x400. Both bits are
     * in the 0xc0a mask, so either one re-reads loading and updates the content layout's
     * visibility. Any other id is ignored.
     */
    private boolean onChangeListState(LoadingState loadingView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
            case 133: {
                synchronized(this) {
                    dirtyFlags |= 0x400;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(EnsureBackHeaderBinding headerEnsureBack, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String title = this.title;
        int couponsEmptyFlagViewVISIBLEViewGONE = 0;
        ObservableListModel<OnlineCouponVo> couponsField = null;
        final Integer count = this.count;
        final Skin skin = this.skin;
        final String subtitle = this.subtitle;
        ObservableBoolean emptyFlag = null;
        int showContent = 0;
        final CouponScanPresenter presenter = this.presenter;
        LoadingState sLoadingView = null;
        final Integer columns = this.columns;
        boolean loading = false;
        boolean couponsEmptyFlag = false;
        ObservableField<ObservableListModel<OnlineCouponVo>> couponsCoupons = null;

        // 0xc0f is the union of the three masks below, so the presenter is read only after a
        // change to the presenter, to one of its observed members, or to the full-refresh bit.
        // Example: after setSkin alone the flags are 0x80, this test fails, and only the skin
        // updates further down run.
        if ((dirtyFlags & 0xc0fL) != 0) {


            if ((dirtyFlags & 0x803L) != 0) {

                    if(presenter != null) {
                        // read coupons
                        couponsCoupons = presenter.adapter;
                    }
                    // Registers slot 0 again on each pass, so after a presenter swap the listener
                    // follows the new presenter's adapter field.
                    updateRegistration(0, couponsCoupons);


                if(couponsCoupons != null) {
                    // read coupons.get()
                    couponsField = couponsCoupons.get();
                }
            }
            if ((dirtyFlags & 0x806L) != 0) {


                    if(presenter != null) {
                        // read presenter.scanEnabled
                        emptyFlag = presenter.scanEnabled;
                    }
                    // tvEmpty is shown when presenter.scanEnabled holds true. It is GONE
                    // otherwise, including when the presenter or that field is null.
                    updateRegistration(2, emptyFlag);


                if(emptyFlag != null) {
                    // read presenter.scanEnabled.get()
                    couponsEmptyFlag = emptyFlag.get();
                }
                if((dirtyFlags & 0x806L) != 0) {
                    if(couponsEmptyFlag) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read emptyFlag ? View.VISIBLE : View.GONE
                    couponsEmptyFlagViewVISIBLEViewGONE = ((couponsEmptyFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When loading is true the content layout is hidden. Without a presenter or
            // loadingView, loading stays false and the content stays visible.
            if ((dirtyFlags & 0xc0aL) != 0) {


                    if(presenter != null) {
                        // read presenter.loadingView
                        sLoadingView = presenter.loadingView;
                    }
                    // Watching loadingView itself lets its property changes reach
                    // onChangeListState through slot 3.
                    updateRegistration(3, sLoadingView);


                    if(sLoadingView != null) {
                        // read presenter.loadingView.loading
                        loading = sLoadingView.loading;
                    }


                if((dirtyFlags & 0xc0aL) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read sLoadingView.loading ? View.GONE : View.VISIBLE
                    showContent = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

        }
        // batch finished
        if ((dirtyFlags & 0x806L) != 0) {

            this.tvEmpty.setVisibility(couponsEmptyFlagViewVISIBLEViewGONE);
        }
        // The list's layout id is taken from count, applied on a full refresh or after setCount.
        if ((dirtyFlags & 0x840L) != 0) {

            com.quanonix.lifecycle.adapter.BindingAdapters.setAdapterViewLayoutId(this.listCoupons, count.intValue());
        }
        if ((dirtyFlags & 0x803L) != 0) {

            com.quanonix.lifecycle.adapter.BindingAdapters.setAdapterViewListData(this.listCoupons, couponsField);
        }
        // columns and skin are applied in one call, so a change to either one reapplies both.
        if ((dirtyFlags & 0xa80L) != 0) {

            com.quanonix.lifecycle.adapter.BindingAdapters.setAdapterViewSkin(this.listCoupons, columns, skin);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // The header's title comes from subtitle, while its right-hand text comes from title.
            this.headerEnsureBack.setTitle(subtitle);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.headerEnsureBack.setRightText(title);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // The presenter is handed to the header as its listener.
            this.headerEnsureBack.setListener(presenter);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.headerEnsureBack.setSkin(skin);
        }
        // clickListener never changes, so it is given to the fail-refresh include only on a full
        // refresh.
        if ((dirtyFlags & 0x800L) != 0) {

            this.includeFailRefresh.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            // Gives the fail-refresh include the current loadingView, or null when there is none.
            this.includeFailRefresh.setItem(sLoadingView);
        }
        if ((dirtyFlags & 0xc0aL) != 0) {

            this.layoutContent.setVisibility(showContent);
        }
        // Included bindings are flushed last so the values just set on them appear in this same
        // pass.
        this.headerEnsureBack.executePendingBindings();
        this.includeFailRefresh.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int id, View view) {

        // Reads presenter once into a local; with no presenter the tap does nothing. The id is not
        // checked because 1 is the only callback id created.
        final CouponScanPresenter presenter = this.presenter;
        final boolean presenterNotNull = presenter != null;
        if(presenterNotNull) {
            presenter.refresh();
        }

    }
    /**
     * Overloads without a component use DataBindingUtil's default one.
     */
    public static ActivityMineCouponsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineCouponsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMineCouponsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_mine_coupons, root, attachToRoot, bindingComponent);
    }
    public static ActivityMineCouponsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineCouponsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_mine_coupons, null, false), bindingComponent);
    }
    public static ActivityMineCouponsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineCouponsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag, which rejects views
        // inflated from another layout.
        if (!"layout/activity_mine_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineCouponsBinding(bindingComponent, view);
    }
}
