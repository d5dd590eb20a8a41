/*
 * Binds the cinema-selection screen's map, list, shared header and failure/refresh panel to a
 * CinemaMapContract.CinemaMapView model and a Skin. Setters and observed property changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads those bits, pulls the
 * matching values from the view model, and pushes them into the views and the two included
 * bindings. The view model is observed in slot 0, and its header style and refresh objects in
 * slots 1 and 2, so changes inside them also mark bits. Header buttons, the refresh panel and list
 * item taps are routed back to the view model's presenter through numbered callbacks.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.amap.api.maps2d.MapView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.account.LoadingState;
import com.quanonix.ticket.app.presenter.contract.CinemaMapContract;
import com.quanonix.ticket.app.presenter.contract.TabStyle;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

/**
 * Implements both listener interfaces so that each listener object built in the constructor can
 * call back into this binding with its own source id.
 */
public class ActivitySelectCinemaMvvmBinding extends ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: slot 0 is the root LinearLayout, and its two included layouts
        // fill slots 3 and 4 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {3, 4},
            new int[] {R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        // No view here is looked up by id alone, so there is no id table and mapBindings receives
        // null.
        sViewsWithIds = null;
    }
    // views
    private final FailRefreshBinding layoutRefresh;
    public final MapView mapCinema;
    public final ListView resultLv;
    // variables
    private CinemaMapContract.CinemaMapView mViewModel;
    private Skin mSkin;
    private final LinearLayout mboundView0;
    /**
     * The header include; executeBindings feeds it the item model, the skin and two click
     * listeners.
     */
    private final HeaderCommonMvvm2Binding mboundView3;
    // onClick listener
    private final View.OnClickListener mCallback28;
    /**
     * The only item-click listener, attached to resultLv with source id 3.
     */
    private final AdapterView.OnItemClickListener mCallback29;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback27;
    // dirty bits: 0x1 viewModel, 0x2 header style, 0x4 refresh state, 0x8 skin,
    // 0x10 map visibility, 0x20 list visibility, 0x40 list items, 0x80 everything
    private long mDirtyFlags = -1L;

    public ActivitySelectCinemaMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves three observer slots: the view model (0), its header style model (1) and
        // its refresh state (2).
        super(bindingComponent, root, 3);
        // The array indexes match the slot numbers in sIncludes, so bindings[3] is the header
        // include and bindings[4] is the refresh include.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutRefresh = (FailRefreshBinding) bindings[4];
        this.mapCinema = (MapView) bindings[1];
        // The layout's binding tag is cleared once the view is captured; setRootTag below then
        // marks the root with this binding.
        this.mapCinema.setTag(null);
        this.resultLv = (ListView) bindings[2];
        this.resultLv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (HeaderCommonMvvm2Binding) bindings[3];
        setRootTag(root);
        // listeners
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback29 = new android.databinding.generated.callback.OnItemClickListener(this, 3);
        // Schedules the first bind, so every view gets its values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so the next pass rebinds
                // every view and attaches every listener.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they are invalidated as well;
        // otherwise their views would keep their old values.
        mboundView3.invalidateAll();
        layoutRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has changes that have not
        // been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (layoutRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false so the caller knows the variable does not belong to this layout.
        switch(variableId) {
            case 148 :
                setSkin((Skin) variable);
                return true;
            case 156 :
                setViewModel((CinemaMapContract.CinemaMapView) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(CinemaMapContract.CinemaMapView ViewModel) {
        // Moves the slot-0 observer to the new view model, so its later property changes reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask (0x91, 0xc1, 0x83, 0xa1, 0x85), so
            // replacing the model refreshes every value derived from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        // requestRebind only schedules the work; the views change later, in executeBindings.
        super.requestRebind();
    }
    public CinemaMapContract.CinemaMapView getViewModel() {
        return mViewModel;
    }
    public void setSkin(Skin Skin) {
        // The skin is not observed. Only this setter marks bit 0x8, and only the 0x88 mask reads
        // it, so a new skin touches just the header.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model, 1 the header
        // style and 2 the refresh state. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CinemaMapContract.CinemaMapView) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderStyleMode((TabStyle.TabStyleModel) object, fieldId);
            case 2 :
                return onChangeViewModelRefresh((LoadingState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CinemaMapContract.CinemaMapView ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, so it is treated like a new model and sets
        // 0x1, which reaches every derived value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderStyleMode(TabStyle.TabStyleModel ViewModelHeaderStyleMode, int fieldId) {
        // Only a whole-object change is tracked on the header style model; it sets 0x2 so the
        // header's item model is pushed again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefresh(LoadingState ViewModelRefresh, int fieldId) {
        // Only a whole-object change is tracked on the refresh state; it sets 0x4, which feeds
        // layoutRefresh.setItem.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so bits set by other threads while
        // binding runs are kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;
        CinemaMapContract.CinemaMapView viewModel = mViewModel;
        List viewModelCinemas = null;
        int viewModelLayoutId = 0;
        TabStyle.TabStyleModel viewModelHeaderStyleMode = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelItemBinding = null;
        int viewModelItemLayoutId = 0;
        LoadingState viewModelRefresh = null;

        // 0xf7 covers every bit except 0x8 (skin). The view model is read only when one of these
        // bits is set, so a skin-only change skips all the getters.
        if ((dirtyFlags & 0xf7L) != 0) {
            // 0x91 is 0x80 | 0x10 | 0x1, so the layout id is re-read on a full bind, a
            // map-visibility change or a new view model. With no view model the value stays 0.
            if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
                viewModelLayoutId = viewModel.getLayoutId();
            }
            // 0xc1 is 0x80 | 0x40 | 0x1. The item binding and the cinema list are fetched together
            // because the adapter call below needs both.
            if ((dirtyFlags & 0xc1L) != 0 && viewModel != null) {
                viewModelItemBinding = viewModel.getItemBinding();
                viewModelCinemas = viewModel.getCinemas();
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    viewModelHeaderStyleMode = viewModel.getHeaderStyleMode();
                }
                // Slot 1 is re-registered on every pass that reads the header style, so changes
                // inside the current style object keep marking 0x2.
                this.updateRegistration(1, viewModelHeaderStyleMode);
            }
            if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
                viewModelItemLayoutId = viewModel.getItemLayoutId();
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    viewModelRefresh = viewModel.getRefresh();
                }
                // Slot 2 is re-registered the same way, so the current refresh state keeps marking
                // 0x4.
                this.updateRegistration(2, viewModelRefresh);
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // 0xa1 is 0x80 | 0x20 | 0x1; the list's visibility is taken from the value returned by
            // getItemLayoutId.
            this.resultLv.setVisibility(viewModelItemLayoutId);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full bind, since the callback objects are fixed in
            // the constructor.
            this.resultLv.setOnItemClickListener(mCallback29);
            this.mboundView3.setLeftClickListener(mCallback26);
            this.mboundView3.setRightClickListener(mCallback28);
            this.layoutRefresh.setClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Hands the item binding and the cinema list to the list adapter. The nulls leave the
            // optional factory, item-view, item-id and enabled hooks unset.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.resultLv, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemBinding), viewModelCinemas, ((me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory)null), ((me.tatarka.bindingcollectionadapter.ItemView)null), ((me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds)null), ((me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled)null));
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The map's visibility is taken from the value returned by getLayoutId.
            this.mapCinema.setVisibility(viewModelLayoutId);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.mboundView3.setItemModel(viewModelHeaderStyleMode);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // 0x88 is 0x80 | 0x8, so the skin is pushed on a full bind or after setSkin.
            this.mboundView3.setSkin(skin);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.layoutRefresh.setItem(viewModelRefresh);
        }
        // The included bindings are flushed at the end, so the header and refresh panel show this
        // pass's values right away rather than on a later pass of their own.
        this.mboundView3.executePendingBindings();
        this.layoutRefresh.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A right header click (2) calls the presenter's onDestroy, a left header click (1) calls
        // onPause, and a refresh panel click (4) calls loadCinemas. Nothing happens when the view
        // model or its presenter is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                CinemaMapContract.CinemaMapView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getPresenter()
                CinemaMapContract.CinemaMapPresenter viewModelPresenter = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPresenter = viewModel.getPresenter();



                    viewModelJavaLangObjectNull = (viewModelPresenter) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelPresenter.onDestroy();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                CinemaMapContract.CinemaMapView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getPresenter()
                CinemaMapContract.CinemaMapPresenter viewModelPresenter = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPresenter = viewModel.getPresenter();



                    viewModelJavaLangObjectNull = (viewModelPresenter) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelPresenter.onPause();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                CinemaMapContract.CinemaMapView viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getPresenter()
                CinemaMapContract.CinemaMapPresenter viewModelPresenter = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPresenter = viewModel.getPresenter();



                    viewModelJavaLangObjectNull = (viewModelPresenter) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelPresenter.loadCinemas();
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        CinemaMapContract.CinemaMapView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getPresenter()
        CinemaMapContract.CinemaMapPresenter viewModelPresenter = null;
        // viewModel.getCinemas()
        List<CinemaVo> viewModelCinemas = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelPresenter = viewModel.getPresenter();



            viewModelJavaLangObjectNull = (viewModelPresenter) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCinemas = viewModel.getCinemas();

                viewModelJavaLangObjectNull = (viewModelCinemas) != (null);
                if (viewModelJavaLangObjectNull) {

                    // callbackArg_2 is the clicked position, and getFromList takes that entry from
                    // the model's current list. For example, position 2 selects the third
                    // CinemaVo.
                    viewModelPresenter.selectCinema(getFromList(viewModelCinemas, callbackArg_2));
                }
            }
        }
    }

    /**
     * This overload and the other no-component overloads fall back to the default
     * DataBindingComponent.
     */
    public static ActivitySelectCinemaMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectCinemaMvvmBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_cinema_mvvm, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectCinemaMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_select_cinema_mvvm, null, false), bindingComponent);
    }
    public static ActivitySelectCinemaMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. A view from any other layout is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_select_cinema_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCinemaMvvmBinding(bindingComponent, view);
    }
}
