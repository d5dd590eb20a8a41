/*
 * Keeps the cinema filter popup's two ListViews in step with a view model and sends row picks to a
 * presenter. Each setter stores its variable, sets a dirty bit under the object's lock and asks
 * for a rebind. executeBindings later takes and clears the bits in one step and redraws only what
 * they select. Both lists share one item-click entry point, told apart by the source id each
 * listener was given in the constructor. The presenter is read only when a row is picked.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.app.presenter.account.CinemaFilterViewModel;
import com.quanonix.ticket.app.presenter.booking.CinemaFilterPresenter;
import com.quanonix.ticket.app.presenter.vModel.FilterItemVo;

import java.util.List;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

/**
 * Binds popup_screen_cinema_list, the cinema filter popup: the list of filter kinds (the view
 * model's filterNames, rows listitem_screen_cinema1) and the list of tags of the chosen kind (its
 * cinemas, rows listitem_screen_cinema2), from the CinemaFilterViewModel (BR 113). Picking a kind
 * calls setTab(position), picking a tag calls filterCinemas(position) on the presenter (BR 59).
 * Bits: 0x1 view model, 0x2 presenter, 0x4 full rebind.
 */
public class PopupScreenCinemaBinding extends ViewDataBinding implements android.databinding.generated.callback.OnItemClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ListView mboundView1;
    private final ListView mboundView2;
    // variables
    private CinemaFilterViewModel mViewModel;
    private CinemaFilterPresenter mPresenter;
    // listeners
    private final AdapterView.OnItemClickListener mCallback1;
    private final AdapterView.OnItemClickListener mCallback2;
    /**
     * Starts with every bit set, so the binding counts as pending from the start. The
     * constructor's invalidateAll then narrows it to the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public PopupScreenCinemaBinding(DataBindingComponent bindingComponent, View root) {
        // No observed slots: nothing is watched for field changes, which is why onFieldChange
        // always answers false.
        super(bindingComponent, root, 0);
        // Three views are mapped, in the slots the casts below read: 0 the root, 1 the filter-kind
        // list, 2 the tag list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ListView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ListView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners: 1 filter kinds, 2 tags
        mCallback1 = new android.databinding.generated.callback.OnItemClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnItemClickListener(this, 2);
        // Queues the first pass, which attaches the listeners and installs both adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. Bit 0x4 is in every mask
                // executeBindings tests, so the next pass redraws everything whatever else was
                // set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2, which executeBindings never tests. A new
            // presenter alone therefore leaves work pending until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 113 and 59 return false, telling the caller the variable is not part of
        // this layout. A value of the wrong type fails at the cast.
        switch(variableId) {
            case 113 :
                setViewModel((CinemaFilterViewModel) variable);
                return true;
            case 59 :
                setPresenter((CinemaFilterPresenter) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(CinemaFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask of executeBindings: the item callbacks read the presenter when the
     * item is picked.
     */
    public void setPresenter(CinemaFilterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a setter that runs during the pass sets its bit
        // again and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CinemaFilterViewModel viewModel = mViewModel;
        List<String> viewModelFilterNames = null;
        ItemView viewModelFilterItemBinding = null;
        List<FilterItemVo> viewModelCinemas = null;
        ItemView viewModelCinemaItemBinding = null;

        // 0x5 is the view model bit 0x1 or the full rebind 0x4. After only setViewModel the flags
        // are 0x1, and 0x1 & 0x5 = 1, so the four fields are read. 0x1 & 0x4 = 0 leaves the
        // listeners alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no view model the four locals stay null, and the adapters below are given null
            // items and null item bindings.
            if (viewModel != null) {
                // read viewModel.filterNames, viewModel.filterItemBinding, viewModel.cinemas,
                // viewModel.cinemaItemBinding
                viewModelFilterNames = viewModel.filterNames;
                viewModelFilterItemBinding = viewModel.filterItemBinding;
                viewModelCinemas = viewModel.cinemas;
                viewModelCinemaItemBinding = viewModel.cinemaItemBinding;
            }
        }
        // The callbacks are final, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnItemClickListener(mCallback1);
            this.mboundView2.setOnItemClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each list gets its items and the row binding it draws them with.
            BindingCollectionAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemViewArg(viewModelFilterItemBinding), viewModelFilterNames, (BindingAdapterViewFactory) null, (ItemView) null, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
            BindingCollectionAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemViewArg(viewModelCinemaItemBinding), viewModelCinemas, (BindingAdapterViewFactory) null, (ItemView) null, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // presenter, read at pick time; a pick before a presenter is set is ignored
        CinemaFilterPresenter presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // callbackArg_2 is the picked row's position in the AdapterView, so this selects
                // the filter kind at that index.
                presenter.setTab(callbackArg_2);
                break;
            case 2:
                presenter.filterCinemas(callbackArg_2);
                break;
        }
    }

    public static PopupScreenCinemaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupScreenCinemaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from popup_screen_cinema_list carries this tag; any other view
        // throws.
        if (!"layout/popup_screen_cinema_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupScreenCinemaBinding(bindingComponent, view);
    }
}
